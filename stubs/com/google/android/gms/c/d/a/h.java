package com.google.android.gms.c.d.a;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the Play Games real-time room configuration builder. The invitation id, the message
 * listener and the auto-match criteria are taken and dropped: no one else is there to match or
 * to send messages.
 */
public final class h {

	private final g config;

	h(g config) {
		this.config = config;
	}

	/** Players to invite. */
	public h a(ArrayList<String> invitees) {
		config.invitees.addAll(invitees);
		return this;
	}

	/** Invitation to accept. */
	public h a(String invitationId) {
		return this;
	}

	public h a(c messages) {
		return this;
	}

	public h a(m status) {
		config.status = status;
		return this;
	}

	public h a(Bundle autoMatchCriteria) {
		return this;
	}

	/** Builds the configuration. */
	public g a() {
		return config;
	}
}
