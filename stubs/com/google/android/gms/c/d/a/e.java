package com.google.android.gms.c.d.a;

import java.util.ArrayList;

/**
 * Stand-in for a Play Games real-time room: its id and its participants.
 */
public final class e {

	private final String id;
	private final ArrayList<com.google.android.gms.c.d.g> participants;

	public e(String id, ArrayList<com.google.android.gms.c.d.g> participants) {
		this.id = id;
		this.participants = participants;
	}

	public String b() {
		return id;
	}

	public ArrayList<com.google.android.gms.c.d.g> k() {
		return participants;
	}

	/** The participant id of the player, or null when the player is not in the room. */
	public String a(String playerId) {
		for (com.google.android.gms.c.d.g participant : participants) {
			if (participant.k().equals(playerId)) {
				return participant.k();
			}
		}
		return null;
	}
}
