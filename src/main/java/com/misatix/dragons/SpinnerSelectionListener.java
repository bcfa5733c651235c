/*
 * Reacts to choices on the wizard spinner: a non-empty selection switches the spinner to its
 * inactive background and passes the text to the activity's setWizard, and an empty one restores
 * the pane background.
 */
package com.misatix.dragons;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
	private MainActivity activity;
	
	public SpinnerSelectionListener(MainActivity a) {
		activity = a;
	}

	public final void onItemSelected(AdapterView parent, View view, int pos, long id) {
		String spinnerSelection = parent.getItemAtPosition(pos).toString();
		Log.d("CustomOnItemSelectedListener", "item selected = " + spinnerSelection);
		
		if (spinnerSelection != null && !spinnerSelection.equals("")) {
			((Spinner)activity.findViewById(R.id.wizard_spinner)).setBackgroundResource(R.drawable.selector_inactive);
			activity.setWizard(spinnerSelection);
		} else {
			((Spinner)activity.findViewById(R.id.wizard_spinner)).setBackgroundResource(R.drawable.wizard_spinner_pane);
		}
	}

	/**
	 * Losing the selection changes nothing.
	 */
	public final void onNothingSelected(AdapterView parent) {
	}
}
