package com.google.android.gms.c.d.a;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for a Play Games real-time room configuration, with its static factories: the
 * auto-match criteria and the builder. It keeps only what the stand-in service uses: the
 * listeners it calls back and the invitees.
 */
public final class g {

	public final n updates;
	public m status;
	public final ArrayList<String> invitees = new ArrayList<>();

	private g(n updates) {
		this.updates = updates;
	}

	/** Auto-match criteria. */
	public static Bundle a(int minPlayers, int maxPlayers, long exclusiveMask) {
		Bundle criteria = new Bundle();
		criteria.putInt("min_automatch_players", minPlayers);
		criteria.putInt("max_automatch_players", maxPlayers);
		criteria.putLong("exclusive_bit_mask", exclusiveMask);
		return criteria;
	}

	/** A builder for a room reporting to the listener. */
	public static h a(n updates) {
		return new h(new g(updates));
	}
}
