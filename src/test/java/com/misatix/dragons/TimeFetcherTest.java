/*
 * Starts LocalTimeServer, fetches the time once through TimeFetcher.fetchServerTime, and checks
 * that it parses to milliseconds between two local clock readings and that the server answered
 * exactly one request.
 */
package com.misatix.dragons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misatix.dragons.stubs.LocalTimeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeFetcherTest {

	@Test
	public void readsTheTimeFromTheConfiguredServer() throws Exception {
		LocalTimeServer server = LocalTimeServer.startForGame();
		try {
			long before = System.currentTimeMillis();
			long served = Long.parseLong(TimeFetcher.fetchServerTime());
			assertTrue(served >= before && served <= System.currentTimeMillis());
			assertEquals(1, server.answered());
		} finally {
			server.close();
			System.clearProperty("dragons.timeServer");
		}
	}
}
