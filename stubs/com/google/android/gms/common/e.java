// Stand-in for the Play services "repairable" exception, named in com.google.android.gms.ads.a.a_2's throws clauses.
package com.google.android.gms.common;

public class e extends Exception {
}
