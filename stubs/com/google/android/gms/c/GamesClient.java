package com.google.android.gms.c;

import com.google.android.gms.c.d.a.g;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Play Games API client that the base activity's d() hands to every Games call.
 * It is the one local player and keeps what the game sends in memory: unlocked achievement ids,
 * the last score per leaderboard id, and the open rooms by room id.
 */
public final class GamesClient {

	public final String playerId = "local_player";
	public final Set<String> unlocked = new HashSet<>();
	public final Map<String, Long> scores = new HashMap<>();
	final Map<String, g> rooms = new HashMap<>();
}
