// Stand-in for the SDK's round interface that cE, cF, cG and cK in com.google.android.gms.d implement (type only, no working code).
package com.google.android.gms.d;

interface cz {
	void a(byte[] key, byte[] block);
}
