// Stand-in for the banner-ad library's request, which no registry here serves: it requests nothing.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
