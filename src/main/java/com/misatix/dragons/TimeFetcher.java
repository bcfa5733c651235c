package com.misatix.dragons;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

public final class TimeFetcher {	
	/** The time service's address; the system property dragons.timeServer points it elsewhere. */
	public static final String DEFAULT_SERVER = "http://currentmillis.com/api/millis-since-unix-epoch.php";

	/**
	 * Reads the current time in milliseconds from a web service and returns it as a String;
	 * falls back to the device clock when the request fails.
	 */
	public static String fetchServerTime() {
		// Lines are joined without separators. An empty response yields "", which Long.valueOf in
		// TimeCheckTask rejects.
		String wholePage = "";
    	
        try {
        	URL url = new URL(System.getProperty("dragons.timeServer", DEFAULT_SERVER));
        	URLConnection urlConnection = url.openConnection();
  
        	// A non-HTTP connection returns a message instead of a number.
        	if (urlConnection instanceof HttpURLConnection) {
        		HttpURLConnection connection = (HttpURLConnection) urlConnection;
        		try (BufferedReader in = new BufferedReader(
        				new InputStreamReader(connection.getInputStream()))) {

        		String inputLine;

        		while ((inputLine = in.readLine()) != null) {
        			wholePage = wholePage + inputLine;
        		}
        		} finally {
        			connection.disconnect();
        		}
        	} else {
        		System.out.println("Please enter an HTTP URL.");
        		return "Please enter an HTTP URL.";
        	}
        } catch (IOException ioex) {
        	// On any I/O failure, the device clock in epoch milliseconds keeps the result numeric.
        	ioex.printStackTrace();
            long millis = new Date().getTime();
            String currentTime = String.valueOf(millis);
            
            wholePage = currentTime;
        }
        
    	Log.d("CallWebPageTime", "time string = " + wholePage);
    	
    	return wholePage;
	}
}
