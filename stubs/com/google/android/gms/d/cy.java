// Stand-in for the SDK's shared state whose 189 fields the rounds cE, cF, cG and cK in
// com.google.android.gms.d update (type only, no working code).
package com.google.android.gms.d;

final class cy {
	long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p;
	long q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F;
	long G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V;
	long W, X, Y, Z, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al;
	long am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, aA, aB;
	long aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR;
	long aS, aT, aU, aV, aW, aX, aY, aZ, ba, bb, bc, bd, be, bf, bg, bh;
	long bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx;
	long by, bz, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN;
	long bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ca, cb, cc, cd;
	long ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct;
	long cu, cv, cw, cx, cy, cz, cA, cB, cC, cD, cE, cF, cG;
}
