package com.misatix.dragons.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the internet time service that TimeFetcher asks: a small HTTP server on loopback
 * that answers every request with the current time in milliseconds since the epoch.
 * Point TimeFetcher at it with the system property dragons.timeServer = {@link #url()}.
 */
public final class LocalTimeServer implements Runnable {

	private final ServerSocket socket;
	private volatile int answered;

	public LocalTimeServer() throws IOException {
		socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(this, "LocalTimeServer");
		thread.setDaemon(true);
		thread.start();
	}

	public String url() {
		return "http://127.0.0.1:" + socket.getLocalPort() + "/millis";
	}

	/** Starts a server and points TimeFetcher's setting at it. */
	public static LocalTimeServer startForGame() throws IOException {
		LocalTimeServer server = new LocalTimeServer();
		System.setProperty("dragons.timeServer", server.url());
		return server;
	}

	@Override
	public void run() {
		while (!socket.isClosed()) {
			try (Socket client = socket.accept()) {
				InputStream in = client.getInputStream();
				byte[] buffer = new byte[4096];
				StringBuilder request = new StringBuilder();
				while (request.indexOf("\r\n\r\n") < 0) {
					int read = in.read(buffer);
					if (read < 0) {
						break;
					}
					request.append(new String(buffer, 0, read, StandardCharsets.ISO_8859_1));
				}
				byte[] body = String.valueOf(System.currentTimeMillis()).getBytes(StandardCharsets.US_ASCII);
				OutputStream out = client.getOutputStream();
				out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\nContent-Length: " + body.length
						+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
				out.write(body);
				out.flush();
				answered++;
			} catch (IOException e) {
				// a closed socket ends the loop; a broken client is dropped
			}
		}
	}

	/** How many requests it has answered. */
	public int answered() {
		return answered;
	}

	public void close() throws IOException {
		socket.close();
	}
}
