// Stand-in for the generated code's runtime: where a web service is reached.
package com.genexus.internet;

/**
 * GeneXus Location also has timeout, proxy and authentication settings, which this stub lacks.
 */
public class Location
{
	private String host = "localhost";
	private String baseURL = "";
	private int port = 80;
	private int secure;
	private int cancelOnError;

	public String getHost() { return host; }

	public void setHost(String host) { this.host = host; }

	public String getBaseURL() { return baseURL; }

	public void setBaseURL(String baseURL) { this.baseURL = baseURL; }

	public int getPort() { return port; }

	public void setPort(int port) { this.port = port; }

	public int getSecure() { return secure; }

	public void setSecure(int secure) { this.secure = secure; }

	public int getCancelOnError() { return cancelOnError; }

	public void setCancelOnError(int cancelOnError) { this.cancelOnError = cancelOnError; }
}
