package com.google.android.gms.c;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.c.d.a.e;
import com.google.android.gms.c.d.a.g;
import com.google.android.gms.c.d.a.n;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Stand-in for the Play Games entry point: achievements (d), leaderboards (e), real-time rooms (f)
 * and players (g). Nothing leaves the device: unlocks and scores are kept in the client, rooms are
 * opened locally with the local player and the invitees as joined participants, and the room
 * callbacks come later on the main thread as a real service sends them. A sent message reaches
 * no one.
 */
public final class e_2 {

	public static final Achievements d = new Achievements();
	public static final Leaderboards e = new Leaderboards();
	public static final RealTime f = new RealTime();
	public static final Players g = new Players();

	private e_2() {
	}

	private static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}

	public static final class Achievements {
		private Achievements() {
		}

		/** Unlocks the achievement. */
		public void a(GamesClient client, String achievementId) {
			client.unlocked.add(achievementId);
		}
	}

	public static final class Leaderboards {
		private Leaderboards() {
		}

		/** The intent of the leaderboard screen, for the game to start. */
		public Intent a(GamesClient client, String leaderboardId) {
			return new Intent("com.google.android.gms.c.SHOW_LEADERBOARD").putExtra("leaderboard", leaderboardId);
		}

		/** Submits the score. */
		public void a(GamesClient client, String leaderboardId, long score) {
			client.scores.put(leaderboardId, score);
		}
	}

	public static final class RealTime {
		private RealTime() {
		}

		/** Creates the room. */
		public void a(GamesClient client, g config) {
			e room = open(client, config);
			post(() -> {
				config.updates.a(0, room);
				connected(config, room);
			});
		}

		/** Joins the room of an invitation. */
		public void b(GamesClient client, g config) {
			e room = open(client, config);
			post(() -> {
				config.updates.b(0, room);
				connected(config, room);
			});
		}

		/** Leaves the room. */
		public void a(GamesClient client, n listener, String roomId) {
			client.rooms.remove(roomId);
			post(() -> listener.a(0));
		}

		/** The player picker: an Intent for the game to start; its result names the invitees. */
		public Intent a(GamesClient client, int minPlayers, int maxPlayers) {
			return new Intent("com.google.android.gms.c.SELECT_OPPONENTS")
					.putExtra("min_players", minPlayers).putExtra("max_players", maxPlayers);
		}

		/** Sends a message to a participant; it reaches no one. */
		public void a(GamesClient client, byte[] message, String roomId, String participantId) {
		}

		private static e open(GamesClient client, g config) {
			ArrayList<com.google.android.gms.c.d.g> participants = new ArrayList<>();
			participants.add(new com.google.android.gms.c.d.g(client.playerId, 2));
			for (String invitee : config.invitees) {
				participants.add(new com.google.android.gms.c.d.g(invitee, 2));
			}
			e room = new e(UUID.randomUUID().toString(), participants);
			client.rooms.put(room.b(), config);
			return room;
		}

		private static void connected(g config, e room) {
			if (config.status != null) {
				config.status.g(room);
			}
			config.updates.c(0, room);
		}
	}

	public static final class Players {
		private Players() {
		}

		/** The local player's id. */
		public String a(GamesClient client) {
			return client.playerId;
		}
	}
}
