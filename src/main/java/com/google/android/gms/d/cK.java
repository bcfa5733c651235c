/*
 * Applies one fixed round of AND, OR, XOR and AND-NOT updates to the fields of a shared cy object
 * through the cz method a(byte[], byte[]). The cK instance holds only a reference to that object,
 * so every write lands in state that other holders of the same cy also see, and each call starts
 * from the values the previous call left. The statement order carries the whole computation. Many
 * fields act first as inputs, then as scratch registers, and are later overwritten with new
 * results, so each statement reads the value most recently assigned above it.
 */
package com.google.android.gms.d;

/**
 * Implements cz with no state of its own beyond the reference to the cy object it mutates.
 */
final class cK
  implements cz
{
  /**
   * Assigned only in the constructor and never reassigned, so every call to a on this instance
   * mutates the same object.
   */
  private cy a;
  
  /**
   * Stores the reference without copying or checking it. A null here shows up later as a
   * NullPointerException at the first field access in a, before any field has been written.
   */
  private cK(cy state)
  {
    a = state;
  }
  
  /**
   * The byte parameter is never read. The constructor delegates straight to the private one, so
   * every value of it yields an equivalent object.
   */
  cK(cy state, byte marker)
  {
    this(state);
  }
  
  /**
   * Updates the fields of the shared state with a fixed sequence of bitwise
   * operations. The array arguments are not used.
   */
  @Override
  public final void a(byte[] input, byte[] output)
  {
    // Because neither array is dereferenced, null arrays are accepted. The result depends on
    // current field values, and F is both read and written, so two calls do not in general equal
    // one. Single-bit trace of the first four statements with aD=1, aF=0, ci=1, bK=0: aF becomes
    // 1, then 1 & ~1 = 0, then 0 ^ 0 = 0, so F keeps its bit.
    a.aF = a.aD ^ a.aF;
    a.aF = a.ci & ~a.aF;
    a.aF = a.bK ^ a.aF;
    a.F = a.aF ^ a.F;
    // From here F is an input to products with p, al and N. The scratch fields overwritten next
    // (aF, bK, aD, bZ and others) lose their earlier values for every statement below.
    a.aF = a.p | a.F;
    a.bK = a.al | a.F;
    a.aD = a.F & a.al;
    a.s = a.N & a.aD;
    a.bZ = a.al ^ a.F;
    a.bX = a.N & ~a.bZ;
    // bK still holds al | F at this point and is reassigned a few statements later. Moving this
    // pair below that reassignment would change bX.
    a.bX = a.bK ^ a.bX;
    a.W = a.N & a.bZ;
    a.W = a.bZ ^ a.W;
    a.ce = a.N & ~a.bZ;
    a.aR = a.bZ ^ a.N;
    a.ag = a.N & ~a.F;
    a.cw = a.N & a.F;
    a.cw = a.bK ^ a.cw;
    a.bK = a.N & a.F;
    a.bK = a.aD ^ a.bK;
    a.aD = a.F & a.p;
    a.cx = a.al & ~a.F;
    a.cy = a.N & ~a.cx;
    a.cz = a.cx | a.F;
    a.cA = a.N & a.cz;
    a.cA = a.cx ^ a.cA;
    a.bR = a.cz ^ a.bR;
    a.cz = a.N & a.cz;
    a.cz = a.bZ ^ a.cz;
    a.cx = a.N & ~a.cx;
    // bZ is reused. Its value al ^ F has already been consumed by bX, W, ce, aR and cz, and from
    // here bZ holds al ^ (N & F).
    a.bZ = a.N & a.F;
    a.bZ = a.al ^ a.bZ;
    a.cB = a.N & ~a.F;
    a.cC = a.F & ~a.al;
    a.cD = a.F & ~a.cC;
    a.cy = a.cD ^ a.cy;
    a.aH = a.cD ^ a.aH;
    a.cD = a.N & ~a.cC;
    a.cD = a.cC ^ a.cD;
    a.cB = a.cC ^ a.cB;
    a.cE = a.N & ~a.cC;
    a.cE = a.F ^ a.cE;
    a.cF = a.cC ^ a.N;
    // A separate chain starts here. bP is folded with y and feeds cG, bd and L, and bq, z, aZ and
    // aL, with each intermediate ending up XORed into a longer-lived field.
    a.bP = a.y ^ a.bP;
    a.cG = a.bP & a.bT;
    a.cG = a.ak ^ a.cG;
    // AND-NOT with O masks cG: any bit where O is 0 comes out 0. Example: O=0b1100 and cG=0b1010
    // give 0b1100 & 0b0101 = 0b0100.
    a.cG = a.O & ~a.cG;
    a.cG = a.co ^ a.cG;
    a.bd = a.cG ^ a.bd;
    a.L = a.bd ^ a.L;
    a.bq = a.bP ^ a.bq;
    a.bq = a.O & ~a.bq;
    a.bq = a.az ^ a.bq;
    a.bq = a.bq & ~a.G;
    a.z = a.bP ^ a.z;
    a.aZ = a.z ^ a.aZ;
    a.bq = a.aZ ^ a.bq;
    a.aL = a.bq ^ a.aL;
    // a is cleared wherever bz is set, and the result flows through cn and bf into Q. Q then
    // drives most of the following block, so this stretch must run before the Q-dependent
    // statements.
    a.a = a.a & ~a.bz;
    a.cn = a.a ^ a.cn;
    a.bf = a.cn ^ a.bf;
    a.bf = a.ax & ~a.bf;
    a.bf = a.q ^ a.bf;
    a.Q = a.bf ^ a.Q;
    // bf is reused as bW ^ Q right after its earlier value has been XORed into Q.
    a.bf = a.bW ^ a.Q;
    a.aC = a.Q & ~a.aC;
    a.bL = a.Q & a.bL;
    a.bL = a.bV ^ a.bL;
    a.bL = a.A & ~a.bL;
    a.bV = a.Q & ~a.I;
    a.bV = a.n ^ a.bV;
    a.bV = a.A & a.bV;
    a.n = a.Q & a.Y;
    a.n = a.ah ^ a.n;
    a.bO = a.Q & a.bO;
    a.bO = a.A & a.bO;
    a.bO = a.aC ^ a.bO;
    a.bO = a.bu | a.bO;
    a.aA = a.Q & a.aA;
    a.aA = a.bI ^ a.aA;
    a.B = a.Q & a.B;
    a.B = a.A & ~a.B;
    a.cj = a.Q & ~a.cj;
    a.cj = a.bW ^ a.cj;
    a.cj = a.A & ~a.cj;
    a.cj = a.aA ^ a.cj;
    a.cj = a.bu | a.cj;
    a.aa = a.Q & ~a.aa;
    a.aa = a.bH ^ a.aa;
    a.bL = a.aa ^ a.bL;
    a.cj = a.bL ^ a.cj;
    // h receives the combined bL/cj result, and the masks of h against L follow. aa = (L | h) & ~L
    // reduces to h & ~L, the same bits as cj. Example: h=0b0110 and L=0b0011 give cj=0b0100,
    // bL=0b0111, aa=0b0100, bH=0b0010 and aA=0b0001.
    a.h = a.cj ^ a.h;
    a.aD = a.h & ~a.aD;
    a.cj = a.h & ~a.L;
    a.bL = a.L | a.h;
    a.aa = a.bL & ~a.L;
    a.bH = a.h & a.L;
    a.aA = a.L & ~a.h;
    a.aB = a.Q & a.aB;
    a.aB = a.bc ^ a.aB;
    a.bV = a.aB ^ a.bV;
    a.bV = a.bu | a.bV;
    a.bg = a.Q & ~a.bg;
    a.bg = a.bm ^ a.bg;
    a.bg = a.A & a.bg;
    a.bg = a.n ^ a.bg;
    a.bV = a.bg ^ a.bV;
    a.V = a.bV ^ a.V;
    // Reads the V just updated, so it must stay after the V assignment.
    a.aH = a.V & ~a.aH;
    a.ck = a.Q & a.ck;
    a.ck = a.J ^ a.ck;
    a.ck = a.A & a.ck;
    a.ck = a.bf ^ a.ck;
    a.bM = a.Q & ~a.bM;
    a.bM = a.bo ^ a.bM;
    a.av = a.Q & ~a.av;
    a.av = a.ar ^ a.av;
    a.av = a.A & ~a.av;
    a.av = a.bM ^ a.av;
    a.av = a.av & ~a.bu;
    a.av = a.ck ^ a.av;
    // cf is updated before av is rebuilt from it. The later statements that test cf all see this
    // new value.
    a.cf = a.av ^ a.cf;
    a.av = a.cf | a.bE;
    a.d = a.d & ~a.Q;
    a.d = a.bI ^ a.d;
    a.B = a.d ^ a.B;
    a.bO = a.B ^ a.bO;
    a.v = a.bO ^ a.v;
    a.t = a.t & ~a.a;
    a.t = a.bn & ~a.t;
    a.t = a.bB ^ a.t;
    a.by = a.t ^ a.by;
    // M becomes the pivot of the long block that follows, where nearly every statement combines M
    // with one other field. It must hold its new value before any of them run.
    a.M = a.by ^ a.M;
    a.by = a.M & ~a.ao;
    a.by = a.R ^ a.by;
    a.t = a.by & ~a.ac;
    // Both t and by come from the same by: t keeps only the bits outside ac, while by gains ac.
    // Example: by=0b0110 and ac=0b0011 give t=0b0100 and by=0b0111. t must be taken first.
    a.by = a.ac | a.by;
    a.bB = a.cb ^ a.M;
    a.bO = a.bB & ~a.ac;
    a.bh = a.bB ^ a.bh;
    a.B = a.bv ^ a.M;
    a.B = a.B & ~a.ac;
    a.d = a.M & a.ci;
    a.d = a.R ^ a.d;
    a.aK = a.aK | a.M;
    a.aK = a.r ^ a.aK;
    a.bN = a.M | a.bN;
    a.bN = a.ba ^ a.bN;
    a.bN = a.bC | a.bN;
    // af still holds its value from before this call here. It is only overwritten further down,
    // where af | M is computed.
    a.ba = a.af ^ a.M;
    a.aW = a.ba ^ a.aW;
    a.ba = a.M & ~a.ci;
    a.ba = a.cb ^ a.ba;
    a.aM = a.aM | a.M;
    a.aM = a.aS ^ a.aM;
    a.r = a.aq | a.M;
    a.r = a.bC | a.r;
    a.bI = a.M & a.R;
    a.ck = a.bI & ~a.ac;
    a.bM = a.M & a.E;
    a.bM = a.E ^ a.bM;
    a.bO = a.bM ^ a.bO;
    a.bM = a.M & ~a.aN;
    a.bM = a.R ^ a.bM;
    a.t = a.bM ^ a.t;
    a.t = a.ay | a.t;
    a.bQ = a.M & a.bQ;
    a.bQ = a.bw ^ a.bQ;
    a.bM = a.bD & ~a.M;
    a.bM = a.aO ^ a.bM;
    a.bM = a.bM & ~a.bC;
    a.bM = a.bj ^ a.bM;
    a.bM = a.ae & ~a.bM;
    a.bM = a.aW ^ a.bM;
    a.bi = a.bM ^ a.bi;
    // bM is reused as (M & E) & ~ac. Its previous value has already been folded into bO and then
    // into bi.
    a.bM = a.M & a.E;
    a.bM = a.bM & ~a.ac;
    a.aW = a.M & ~a.E;
    a.aW = a.R ^ a.aW;
    a.aW = a.aW & ~a.ac;
    a.aW = a.ba ^ a.aW;
    a.aW = a.aW & ~a.ay;
    a.aW = a.d ^ a.aW;
    a.aW = a.U | a.aW;
    a.d = a.M & a.bw;
    a.r = a.d ^ a.r;
    a.r = a.ae & a.r;
    a.d = a.M & ~a.ci;
    a.d = a.bJ ^ a.d;
    a.ba = a.ac | a.d;
    a.bM = a.d ^ a.bM;
    a.bU = a.bU | a.M;
    a.bU = a.aJ ^ a.bU;
    a.bU = a.bU & ~a.bC;
    a.bU = a.aK ^ a.bU;
    // aK is reassigned only after its old value was XORed into bU, so the two statements cannot
    // swap.
    a.aK = a.M & a.ci;
    a.aK = a.bJ ^ a.aK;
    a.B = a.aK ^ a.B;
    a.B = a.ay | a.B;
    a.B = a.bO ^ a.B;
    a.B = a.B | a.U;
    a.bO = a.M & a.cb;
    a.bO = a.bJ ^ a.bO;
    a.an = a.M & a.an;
    a.an = a.as ^ a.an;
    a.bN = a.an ^ a.bN;
    a.an = a.M & ~a.bJ;
    a.an = a.cb ^ a.an;
    a.bS = a.an ^ a.bS;
    a.ck = a.an ^ a.ck;
    a.ck = a.ck & ~a.ay;
    // Uses the same, still unchanged, af that was read into ba above and then overwrites it with
    // the af | M chain.
    a.af = a.af | a.M;
    a.af = a.as ^ a.af;
    a.af = a.bC | a.af;
    a.af = a.aM ^ a.af;
    a.af = a.ae & a.af;
    a.af = a.bN ^ a.af;
    a.Z = a.af ^ a.Z;
    a.af = a.M & a.E;
    a.af = a.aN ^ a.af;
    a.aN = a.ac & ~a.af;
    a.aN = a.an ^ a.aN;
    a.aN = a.aN & ~a.ay;
    a.aN = a.bM ^ a.aN;
    a.aN = a.U | a.aN;
    a.af = a.ac | a.af;
    a.af = a.bI ^ a.af;
    a.af = a.ay | a.af;
    a.af = a.bS ^ a.af;
    a.af = a.af & ~a.U;
    a.bS = a.M & ~a.ao;
    a.bS = a.ac | a.bS;
    a.bS = a.bO ^ a.bS;
    a.t = a.bS ^ a.t;
    a.aW = a.t ^ a.aW;
    a.j = a.aW ^ a.j;
    // j was updated just above, so everything derived here uses the new j.
    a.aW = a.j ^ a.bE;
    a.t = a.aW & ~a.al;
    // bS and bI receive the identical value bE & ~j, because each is later read and changed on its
    // own path.
    a.bS = a.bE & ~a.j;
    a.bO = a.bS & a.al;
    a.bI = a.bE & ~a.j;
    a.bM = a.bE & a.j;
    // j ^ (bE & j) reduces to j & ~bE. Example: j=0b1100 and bE=0b1010 give bE & j = 0b1000, then
    // 0b1100 ^ 0b1000 = 0b0100.
    a.bM = a.j ^ a.bM;
    a.t = a.bM ^ a.t;
    a.t = a.aL & ~a.t;
    a.bD = a.M & ~a.bD;
    a.bD = a.bw ^ a.bD;
    a.bD = a.bC | a.bD;
    a.bD = a.bQ ^ a.bD;
    a.bD = a.ae & ~a.bD;
    a.bD = a.bU ^ a.bD;
    // ad is updated from the bD chain. The block that follows mixes ad with the F-derived terms
    // and with V, and collects the results into aI, k and bu.
    a.ad = a.bD ^ a.ad;
    a.bK = a.bK & a.ad;
    a.bK = a.bX ^ a.bK;
    a.bK = a.V & ~a.bK;
    a.cx = a.ad | a.cx;
    a.cx = a.bX ^ a.cx;
    a.aH = a.cx ^ a.aH;
    a.ag = a.ag & ~a.ad;
    a.ag = a.bR ^ a.ag;
    a.ag = a.V & a.ag;
    a.cx = a.cy & a.ad;
    a.cx = a.ce ^ a.cx;
    a.bK = a.cx ^ a.bK;
    a.bK = a.aL & ~a.bK;
    a.bK = a.aH ^ a.bK;
    a.aI = a.bK ^ a.aI;
    a.bK = a.ad & a.bR;
    a.bK = a.al ^ a.bK;
    a.cF = a.ad & ~a.cF;
    a.cF = a.i ^ a.cF;
    a.cF = a.V & ~a.cF;
    a.cC = a.cC & a.ad;
    a.cC = a.cA ^ a.cC;
    a.cC = a.V & ~a.cC;
    a.cC = a.bK ^ a.cC;
    a.bK = a.cB & a.ad;
    a.bK = a.cD ^ a.bK;
    a.bK = a.V & a.bK;
    a.cD = a.ad | a.al;
    a.cD = a.aR ^ a.cD;
    a.cA = a.ad & ~a.aR;
    a.cA = a.bZ ^ a.cA;
    a.cA = a.V & a.cA;
    a.cA = a.cD ^ a.cA;
    a.cE = a.cE & ~a.ad;
    a.cE = a.bR ^ a.cE;
    a.cy = a.ad & ~a.cy;
    a.cy = a.al ^ a.cy;
    a.cF = a.cy ^ a.cF;
    a.cF = a.aL & ~a.cF;
    a.cF = a.cA ^ a.cF;
    // ae is still its value from before this call here. It is reassigned much later in the bn
    // block.
    a.cF = a.cF ^ a.ae;
    a.cw = a.ad & ~a.cw;
    a.cw = a.aR ^ a.cw;
    a.ag = a.cw ^ a.ag;
    a.s = a.s & a.ad;
    a.s = a.W ^ a.s;
    a.bK = a.s ^ a.bK;
    a.bK = a.aL & ~a.bK;
    a.bK = a.cC ^ a.bK;
    a.k = a.bK ^ a.k;
    a.cB = a.cB & a.ad;
    a.cB = a.cz ^ a.cB;
    a.cB = a.V & ~a.cB;
    a.cB = a.cE ^ a.cB;
    a.cB = a.aL & a.cB;
    a.cB = a.ag ^ a.cB;
    a.bu = a.cB ^ a.bu;
    a.aS = a.M & ~a.aS;
    a.aS = a.aq ^ a.aS;
    a.aS = a.aS & ~a.bC;
    a.aq = a.M & ~a.E;
    a.aq = a.bJ ^ a.aq;
    a.aq = a.aq & a.ac;
    a.aq = a.bB ^ a.aq;
    a.bB = a.M & ~a.ci;
    a.bB = a.bv ^ a.bB;
    a.ba = a.bB ^ a.ba;
    a.ck = a.ba ^ a.ck;
    a.af = a.ck ^ a.af;
    // bz is XORed with the af result. Its earlier value already cleared bits of a near the top.
    a.bz = a.af ^ a.bz;
    a.bv = a.M & a.bv;
    a.bv = a.E ^ a.bv;
    a.bv = a.ac | a.bv;
    a.bv = a.d ^ a.bv;
    a.bv = a.bv & ~a.ay;
    a.bv = a.aq ^ a.bv;
    a.aN = a.bv ^ a.aN;
    a.br = a.aN ^ a.br;
    a.aN = a.br | a.H;
    a.bv = a.bY & ~a.br;
    a.ao = a.M & ~a.ao;
    a.ao = a.bx ^ a.ao;
    a.by = a.ao ^ a.by;
    a.by = a.ay | a.by;
    a.by = a.bh ^ a.by;
    a.B = a.by ^ a.B;
    // aj is updated here, and the block below builds many masks of aj against h, L, F and p.
    a.aj = a.B ^ a.aj;
    a.B = a.aj & ~a.h;
    a.by = a.aj & a.h;
    a.by = a.L ^ a.by;
    a.bh = a.aj & a.bH;
    a.ao = a.aj & a.h;
    a.ao = a.bL ^ a.ao;
    a.bx = a.F & ~a.aj;
    a.aq = a.aj & ~a.p;
    a.d = a.aj & a.aA;
    a.d = a.bH ^ a.d;
    a.af = a.aj & ~a.h;
    a.af = a.bH ^ a.af;
    a.ck = a.aj & ~a.L;
    a.ck = a.bL ^ a.ck;
    a.ba = a.aa ^ a.aj;
    a.bB = a.aj | a.F;
    // bB is aj | F, so bB & ~F reduces to aj & ~F. Example: aj=0b1010 and F=0b0110 give 0b1110 &
    // 0b1001 = 0b1000.
    a.bJ = a.bB & ~a.F;
    a.cB = a.p | a.bB;
    a.ag = a.bB & ~a.p;
    a.cE = a.aj & a.F;
    // cE is aj & F, so F & ~cE reduces to F & ~aj.
    a.cz = a.F & ~a.cE;
    a.bK = a.cz & ~a.p;
    a.cC = a.p | a.cz;
    a.s = a.bL ^ a.aj;
    a.W = a.aj & a.h;
    a.cw = a.aj ^ a.F;
    a.aR = a.aj & ~a.bH;
    a.aR = a.h ^ a.aR;
    a.aa = a.aj & ~a.aa;
    a.aa = a.L ^ a.aa;
    a.cA = a.aj & a.aA;
    a.cA = a.h ^ a.cA;
    a.cy = a.aj & ~a.F;
    a.cy = a.cy & ~a.p;
    a.bR = a.aj & a.cj;
    a.bR = a.bH ^ a.bR;
    a.cD = a.aj & a.h;
    a.cD = a.bH ^ a.cD;
    a.bH = a.M & ~a.E;
    a.bH = a.bj ^ a.bH;
    a.aS = a.bH ^ a.aS;
    a.r = a.aS ^ a.r;
    // D is updated, and the terms that follow are masked with ~D, ~ab and T before being folded
    // into c, cd and e.
    a.D = a.r ^ a.D;
    a.r = a.D & ~a.h;
    a.r = a.by ^ a.r;
    a.cA = a.cA & ~a.D;
    a.cA = a.s ^ a.cA;
    a.s = a.bh & ~a.D;
    a.s = a.L ^ a.s;
    a.s = a.s & ~a.ab;
    a.bR = a.bR & ~a.D;
    a.bR = a.W ^ a.bR;
    a.bL = a.bL | a.D;
    a.bL = a.ao ^ a.bL;
    a.bL = a.bL & ~a.ab;
    a.ao = a.cD & ~a.D;
    a.ao = a.aA ^ a.ao;
    a.ao = a.ao & ~a.ab;
    a.aA = a.cj & ~a.D;
    a.aA = a.cD ^ a.aA;
    a.aA = a.aA & ~a.ab;
    a.aA = a.bR ^ a.aA;
    a.aA = a.T & ~a.aA;
    a.bR = a.D & ~a.h;
    a.bR = a.cj ^ a.bR;
    a.cj = a.d & ~a.D;
    a.cj = a.aa ^ a.cj;
    a.ao = a.cj ^ a.ao;
    a.ao = a.T & ~a.ao;
    a.cj = a.v & ~a.D;
    a.aa = a.D | a.ba;
    a.aa = a.aa & ~a.ab;
    a.ck = a.ck | a.D;
    a.ck = a.af ^ a.ck;
    a.ck = a.ab | a.ck;
    a.ck = a.r ^ a.ck;
    a.aA = a.ck ^ a.aA;
    a.c = a.aA ^ a.c;
    a.aA = a.D & a.B;
    a.aA = a.aA & ~a.ab;
    a.aA = a.bR ^ a.aA;
    a.aA = a.T & ~a.aA;
    a.bR = a.aR & ~a.D;
    a.bR = a.by ^ a.bR;
    a.aa = a.bR ^ a.aa;
    a.ao = a.aa ^ a.ao;
    a.cd = a.ao ^ a.cd;
    a.bh = a.D & ~a.bh;
    a.bh = a.aR ^ a.bh;
    a.s = a.bh ^ a.s;
    a.ba = a.D & ~a.ba;
    a.ba = a.by ^ a.ba;
    a.bL = a.ba ^ a.bL;
    a.bL = a.T & ~a.bL;
    a.bL = a.s ^ a.bL;
    a.e = a.bL ^ a.e;
    a.B = a.D & a.B;
    a.B = a.d ^ a.B;
    a.B = a.ab | a.B;
    a.B = a.cA ^ a.B;
    a.aA = a.B ^ a.aA;
    a.w = a.aA ^ a.w;
    // The six combinations of cF and w include repeats. d = (cF & ~w) | w equals cF | w (the same
    // as aA), and s = w & ~(w & ~cF) equals w & cF (the same as ba). Example: cF=0b1100 and
    // w=0b1010 give aA=d=0b1110, B=0b0110, cA=0b0100, bL=0b0010 and s=ba=0b1000.
    a.aA = a.cF | a.w;
    a.B = a.cF ^ a.w;
    a.cA = a.cF & ~a.w;
    a.d = a.cA | a.w;
    a.bL = a.w & ~a.cF;
    a.s = a.w & ~a.bL;
    a.ba = a.w & a.cF;
    // a here is the value cleared with ~bz near the top, which is a's only assignment so far.
    a.at = a.a ^ a.at;
    a.bk = a.at ^ a.bk;
    a.bk = a.bn & ~a.bk;
    a.bk = a.aQ ^ a.bk;
    a.aY = a.bk ^ a.aY;
    a.S = a.aY ^ a.S;
    // S has just been updated. This block combines it with bC, bs, ae, K and be, and several
    // fields (aY, aQ, at) are reassigned more than once inside it.
    a.aY = a.S & ~a.bC;
    a.bk = a.aY & ~a.bs;
    a.aY = a.aY & ~a.bs;
    a.aQ = a.bC | a.S;
    a.at = a.bs | a.aQ;
    a.at = a.aQ ^ a.at;
    a.aE = a.at ^ a.aE;
    a.aE = a.K | a.aE;
    a.at = a.aQ & ~a.bC;
    a.at = a.bs | a.at;
    a.aY = a.aQ ^ a.aY;
    a.aY = a.ae & ~a.aY;
    a.aY = a.bC ^ a.aY;
    a.cg = a.aY ^ a.cg;
    a.cg = a.be | a.cg;
    a.aY = a.bC & ~a.S;
    a.aV = a.aY ^ a.aV;
    a.aV = a.ae & a.aV;
    a.aE = a.aV ^ a.aE;
    a.aE = a.aE & ~a.be;
    a.aV = a.aY & ~a.bs;
    a.aV = a.aV & ~a.ae;
    a.aV = a.K | a.aV;
    a.aY = a.aY & ~a.bs;
    a.aY = a.aQ ^ a.aY;
    a.aX = a.aY ^ a.aX;
    a.aX = a.K | a.aX;
    a.aY = a.S ^ a.bC;
    a.a = a.bs | a.aY;
    a.a = a.aQ ^ a.a;
    a.by = a.ae & ~a.a;
    a.bk = a.aY ^ a.bk;
    a.bk = a.ae | a.bk;
    a.bh = a.S & a.bC;
    a.au = a.bh ^ a.au;
    a.au = a.K | a.au;
    a.aR = a.bh & ~a.bs;
    a.aR = a.aQ ^ a.aR;
    a.aR = a.K | a.aR;
    a.ao = a.bs | a.bh;
    a.ao = a.bh ^ a.ao;
    a.ch = a.ao ^ a.ch;
    a.ch = a.K | a.ch;
    a.ao = a.bh & a.ae;
    a.aa = a.bs | a.bh;
    a.aa = a.aY ^ a.aa;
    a.ao = a.aa ^ a.ao;
    a.aV = a.ao ^ a.aV;
    a.ao = a.bC & ~a.bh;
    a.aa = a.bs | a.ao;
    a.aa = a.ae & ~a.aa;
    a.bR = a.bs | a.ao;
    a.bR = a.aQ ^ a.bR;
    a.aa = a.bR ^ a.aa;
    a.aR = a.aa ^ a.aR;
    a.aR = a.aR & ~a.be;
    a.at = a.ao ^ a.at;
    a.ca = a.at ^ a.ca;
    a.au = a.ca ^ a.au;
    a.cg = a.au ^ a.cg;
    a.x = a.cg ^ a.x;
    // x has just been updated, and this block mixes it with the aj/F masks built earlier, gated by
    // h and N.
    a.cg = a.bJ ^ a.x;
    a.au = a.p | a.cg;
    a.ca = a.cg & a.p;
    a.ca = a.cg ^ a.ca;
    a.ca = a.h & ~a.ca;
    a.cg = a.x & ~a.cE;
    a.cg = a.bB ^ a.cg;
    a.aq = a.cg ^ a.aq;
    a.aq = a.h & ~a.aq;
    a.ao = a.x & a.cw;
    a.ao = a.bB ^ a.ao;
    a.ao = a.p | a.ao;
    a.aa = a.x & ~a.bB;
    a.aa = a.bx ^ a.aa;
    a.au = a.aa ^ a.au;
    a.au = a.h & ~a.au;
    a.aa = a.x & a.aj;
    a.ao = a.aa ^ a.ao;
    a.au = a.ao ^ a.au;
    a.au = a.N & a.au;
    a.ao = a.x & ~a.cE;
    a.ao = a.bx ^ a.ao;
    a.cy = a.ao ^ a.cy;
    a.aq = a.cy ^ a.aq;
    a.aq = a.N & a.aq;
    a.cy = a.x & a.aj;
    a.cy = a.F ^ a.cy;
    a.bK = a.cy ^ a.bK;
    a.bK = a.h & a.bK;
    a.cy = a.x & ~a.bB;
    a.cy = a.bJ ^ a.cy;
    a.bK = a.cy ^ a.bK;
    a.bK = a.N & ~a.bK;
    a.cw = a.x & ~a.cw;
    a.cw = a.cE ^ a.cw;
    a.ag = a.cw ^ a.ag;
    a.cw = a.x & a.bB;
    a.cw = a.cz ^ a.cw;
    a.cC = a.cw ^ a.cC;
    a.cC = a.h & a.cC;
    a.aF = a.cw ^ a.aF;
    a.aD = a.aF ^ a.aD;
    a.bK = a.aD ^ a.bK;
    a.bK = a.bK ^ a.bs;
    a.aD = a.x & a.aj;
    a.aD = a.aj ^ a.aD;
    a.aD = a.aD & a.p;
    a.aD = a.h & ~a.aD;
    a.aD = a.ag ^ a.aD;
    a.ag = a.x & ~a.bB;
    a.ag = a.bB ^ a.ag;
    a.cB = a.ag ^ a.cB;
    a.cB = a.h & a.cB;
    a.cB = a.N & ~a.cB;
    a.cB = a.aD ^ a.cB;
    a.G = a.cB ^ a.G;
    // Three fields receive the same G & ~cd and are then modified separately.
    a.cB = a.G & ~a.cd;
    a.aD = a.G & ~a.cd;
    a.ag = a.G & ~a.cd;
    a.bB = a.cd | a.G;
    // (cd | G) ^ G reduces to cd & ~G. Example: cd=0b1100 and G=0b1010 give 0b1110 ^ 0b1010 =
    // 0b0100.
    a.bB = a.G ^ a.bB;
    a.aF = a.cd | a.G;
    a.cw = a.x & ~a.aj;
    a.cw = a.bJ ^ a.cw;
    a.bJ = a.cw ^ a.p;
    a.cC = a.bJ ^ a.cC;
    a.aq = a.cC ^ a.aq;
    a.Y = a.aq ^ a.Y;
    // After Y is updated, masks of Y and e follow. cE = e & ~(e & ~Y) reduces to e & Y, and ao = e
    // | (Y & ~e) reduces to e | Y.
    a.aq = a.e | a.Y;
    a.cC = a.Y & a.e;
    a.bJ = a.Y ^ a.e;
    a.cz = a.e & ~a.Y;
    a.cE = a.e & ~a.cz;
    a.cy = a.Y & ~a.e;
    a.ao = a.e | a.cy;
    a.cw = a.p | a.cw;
    a.cw = a.cg ^ a.cw;
    a.ca = a.cw ^ a.ca;
    a.au = a.ca ^ a.au;
    a.ac = a.au ^ a.ac;
    a.at = a.ae | a.at;
    a.at = a.a ^ a.at;
    a.at = a.at & ~a.K;
    a.bh = a.ae | a.bh;
    a.ch = a.bh ^ a.ch;
    a.ch = a.be | a.ch;
    a.ch = a.aV ^ a.ch;
    a.bn = a.ch ^ a.bn;
    // bn has just been updated. The long block that follows combines it with bE, l, cf and P, and
    // its results feed o, bb, K and later M and y.
    a.ch = a.bn & ~a.bE;
    a.aV = a.ch & ~a.l;
    a.aV = a.bn ^ a.aV;
    a.bh = a.cf | a.aV;
    a.bh = a.bn ^ a.bh;
    a.bh = a.P | a.bh;
    a.ae = a.ch & ~a.cf;
    a.a = a.ch & ~a.cf;
    a.cc = a.bn & ~a.cc;
    a.cc = a.b ^ a.cc;
    a.b = a.bz & a.cc;
    a.au = a.bn | a.ap;
    a.au = a.au & ~a.bz;
    a.au = a.cc ^ a.au;
    a.cc = a.bE & ~a.bn;
    a.ca = a.cc & ~a.l;
    a.cw = a.ca & ~a.cf;
    a.ca = a.cf | a.ca;
    a.bA = a.bn | a.bA;
    a.bA = a.am ^ a.bA;
    a.b = a.bA ^ a.b;
    a.bA = a.bE | a.bn;
    a.cg = a.l | a.bA;
    a.bx = a.cf | a.bA;
    a.bx = a.bA ^ a.bx;
    a.aa = a.bA & ~a.l;
    a.aa = a.bE ^ a.aa;
    a.a = a.aa ^ a.a;
    a.a = a.P | a.a;
    a.aa = a.bA & ~a.l;
    a.bR = a.bA & ~a.l;
    a.aQ = a.bA & ~a.bn;
    a.ck = a.l | a.aQ;
    a.ck = a.ch ^ a.ck;
    a.r = a.bA & ~a.l;
    a.r = a.cf | a.r;
    a.cm = a.bn & a.cm;
    a.cm = a.bz & ~a.cm;
    a.af = a.bE & a.bn;
    a.cD = a.af & ~a.l;
    a.cD = a.bn ^ a.cD;
    a.W = a.cf | a.cD;
    a.cD = a.cD & a.cf;
    a.cD = a.bn ^ a.cD;
    a.cD = a.P | a.cD;
    a.aS = a.bn & ~a.af;
    a.bH = a.l | a.aS;
    a.bH = a.bA ^ a.bH;
    a.ca = a.bH ^ a.ca;
    a.bh = a.ca ^ a.bh;
    a.bR = a.aS ^ a.bR;
    a.av = a.bR ^ a.av;
    a.av = a.av & ~a.P;
    a.av = a.bx ^ a.av;
    a.av = a.bi & ~a.av;
    a.cw = a.af ^ a.cw;
    a.bx = a.af & ~a.l;
    a.bx = a.cc ^ a.bx;
    a.cc = a.l | a.bn;
    a.cc = a.bA ^ a.cc;
    a.cc = a.cf & ~a.cc;
    a.cc = a.bn ^ a.cc;
    a.cc = a.cc & ~a.P;
    a.g = a.g & ~a.bn;
    a.aw = a.bn & a.aw;
    a.aw = a.aU ^ a.aw;
    a.aw = a.bz & a.aw;
    a.aw = a.cu ^ a.aw;
    a.aw = a.cf | a.aw;
    a.aw = a.b ^ a.aw;
    // Q is updated again here. Every Q-based statement below, including the final block, sees only
    // this new value.
    a.Q = a.aw ^ a.Q;
    a.aw = a.Q & ~a.cE;
    a.aw = a.Y ^ a.aw;
    a.aw = a.bu | a.aw;
    a.b = a.Q & ~a.cy;
    a.cu = a.bE ^ a.bn;
    a.aU = a.cu & ~a.l;
    a.aU = a.af ^ a.aU;
    a.W = a.aU ^ a.W;
    a.cD = a.W ^ a.cD;
    a.cg = a.cu ^ a.cg;
    a.r = a.cg ^ a.r;
    a.a = a.r ^ a.a;
    a.av = a.a ^ a.av;
    a.o = a.av ^ a.o;
    // The combinations of o with cF, w and the scratch values derived above overwrite fields such
    // as a, r, d and ba, whose older values have all been consumed.
    a.av = a.o & a.cF;
    a.av = a.cF ^ a.av;
    a.a = a.aA ^ a.o;
    a.r = a.o & a.cF;
    a.r = a.w ^ a.r;
    a.cg = a.o & a.bL;
    a.W = a.o & ~a.cF;
    a.W = a.cF ^ a.W;
    a.aU = a.o & a.w;
    a.aU = a.bL ^ a.aU;
    a.af = a.o & a.cA;
    a.af = a.d ^ a.af;
    a.d = a.o & a.d;
    a.d = a.ba ^ a.d;
    a.bA = a.o & ~a.B;
    a.bA = a.bL ^ a.bA;
    a.bR = a.o & ~a.cF;
    a.bR = a.w ^ a.bR;
    a.aS = a.o & ~a.cF;
    a.aS = a.cA ^ a.aS;
    a.ca = a.o & a.B;
    a.ca = a.B ^ a.ca;
    a.bH = a.o & ~a.aA;
    a.bH = a.ba ^ a.bH;
    a.ba = a.o & a.cF;
    a.ba = a.cA ^ a.ba;
    a.cA = a.cu & ~a.l;
    a.cA = a.ch ^ a.cA;
    a.ae = a.cA ^ a.ae;
    a.ae = a.ae & ~a.P;
    a.ae = a.bi & ~a.ae;
    a.cA = a.cf | a.cu;
    a.cA = a.aV ^ a.cA;
    a.cA = a.cA & ~a.P;
    a.cA = a.cw ^ a.cA;
    a.cA = a.bi & a.cA;
    a.cA = a.bh ^ a.cA;
    a.bb = a.cA ^ a.bb;
    a.aa = a.cu ^ a.aa;
    a.aa = a.cf | a.aa;
    a.aa = a.ck ^ a.aa;
    a.cc = a.aa ^ a.cc;
    a.ae = a.cc ^ a.ae;
    a.K = a.ae ^ a.K;
    a.cq = a.cq & ~a.bn;
    a.aP = a.bn & a.aP;
    a.aP = a.bz & a.aP;
    a.bp = a.bn & ~a.bp;
    a.bp = a.cv ^ a.bp;
    a.bp = a.bz & a.bp;
    a.bp = a.g ^ a.bp;
    a.bp = a.cf | a.bp;
    a.cr = a.bn & a.cr;
    a.cr = a.aT ^ a.cr;
    a.cr = a.bz & a.cr;
    a.cr = a.cq ^ a.cr;
    a.cr = a.cf | a.cr;
    a.cr = a.au ^ a.cr;
    // M is XORed with the cr chain only after every statement that needed its earlier value has
    // run.
    a.M = a.cr ^ a.M;
    a.cr = a.cf | a.bn;
    a.cr = a.bx ^ a.cr;
    a.cr = a.P | a.cr;
    a.cs = a.bn & ~a.cs;
    a.cs = a.ai ^ a.cs;
    a.ai = a.l | a.bn;
    a.ai = a.cf | a.ai;
    a.ai = a.aQ ^ a.ai;
    a.cr = a.ai ^ a.cr;
    a.cr = a.bi & ~a.cr;
    a.cr = a.cD ^ a.cr;
    a.ay = a.cr ^ a.ay;
    // ay has just been updated, and the following statements derive masks of ay, G and cd that are
    // later gated by y and aI.
    a.cr = a.G | a.ay;
    a.cD = a.cd | a.cr;
    a.cr = a.cd | a.cr;
    a.cr = a.ay ^ a.cr;
    a.ai = a.ay ^ a.G;
    a.aQ = a.cd | a.ai;
    a.bx = a.ai & ~a.cd;
    a.au = a.ai ^ a.cd;
    a.cq = a.G & ~a.ay;
    a.aT = a.G & ~a.cq;
    a.aT = a.cd | a.aT;
    a.aT = a.cq ^ a.aT;
    a.cB = a.cq ^ a.cB;
    a.bx = a.cq ^ a.bx;
    a.g = a.ay & a.G;
    a.g = a.g ^ a.cd;
    a.cv = a.ay & ~a.G;
    a.ae = a.G | a.cv;
    a.aQ = a.ae ^ a.aQ;
    a.ae = a.ae & ~a.cd;
    a.ae = a.ay ^ a.ae;
    a.cc = a.cd | a.cv;
    a.cc = a.ai ^ a.cc;
    a.ai = a.cv & ~a.cd;
    a.ag = a.cv ^ a.ag;
    a.cp = a.bn & ~a.cp;
    a.cp = a.bY ^ a.cp;
    a.cp = a.bz & ~a.cp;
    a.cp = a.cs ^ a.cp;
    a.bp = a.cp ^ a.bp;
    // y is updated, and the block that follows uses it together with aI to finish the G/cd/ay
    // terms.
    a.y = a.bp ^ a.y;
    a.cr = a.cr & ~a.y;
    a.cr = a.au ^ a.cr;
    a.bp = a.bB & a.y;
    a.bp = a.aF ^ a.bp;
    a.bp = a.aI & ~a.bp;
    a.ae = a.y | a.ae;
    a.aD = a.y & ~a.aD;
    a.aD = a.aQ ^ a.aD;
    a.bB = a.bB & a.y;
    a.bB = a.cD ^ a.bB;
    a.bp = a.bB ^ a.bp;
    a.bB = a.cq & ~a.y;
    a.bB = a.cq ^ a.bB;
    a.bB = a.aI & ~a.bB;
    a.bB = a.aD ^ a.bB;
    a.cc = a.y & ~a.cc;
    a.cc = a.au ^ a.cc;
    a.aF = a.y & ~a.aF;
    a.aF = a.bx ^ a.aF;
    a.aF = a.aI & ~a.aF;
    a.aF = a.ae ^ a.aF;
    a.cq = a.y & ~a.cq;
    a.cq = a.ay ^ a.cq;
    a.cq = a.aI & ~a.cq;
    a.cq = a.cr ^ a.cq;
    a.aT = a.aT ^ a.y;
    a.cr = a.y & ~a.g;
    a.cr = a.ay ^ a.cr;
    a.cr = a.cr & a.aI;
    a.cr = a.aT ^ a.cr;
    a.g = a.y | a.g;
    a.g = a.au ^ a.g;
    a.g = a.aI & ~a.g;
    a.au = a.G | a.y;
    a.ag = a.ag & a.y;
    a.ag = a.cB ^ a.ag;
    a.ag = a.aI & ~a.ag;
    a.ag = a.cc ^ a.ag;
    a.cc = a.y & ~a.G;
    a.ai = a.ai & a.y;
    a.ai = a.G ^ a.ai;
    a.g = a.ai ^ a.g;
    a.ai = a.y & ~a.G;
    a.ct = a.bn & a.ct;
    a.ct = a.bG ^ a.ct;
    a.aP = a.ct ^ a.aP;
    a.aP = a.aP & ~a.cf;
    a.am = a.bn & ~a.am;
    a.am = a.cl ^ a.am;
    a.cm = a.am ^ a.cm;
    a.aP = a.cm ^ a.aP;
    // S still has the value set at the start of the S block. It is overwritten only further down,
    // in the bl block.
    a.aP = a.aP ^ a.S;
    a.bs = a.S & ~a.bs;
    a.bs = a.aY ^ a.bs;
    a.bk = a.bs ^ a.bk;
    a.at = a.bk ^ a.at;
    a.aR = a.at ^ a.aR;
    a.bl = a.aR ^ a.bl;
    // bl has just been updated. This block combines bl with j, bE, al, aL and bi, and its results
    // reach E, O, m and A.
    a.aR = a.j & ~a.bl;
    a.at = a.bE & a.aR;
    a.bk = a.bl & a.j;
    a.aY = a.bE & a.bk;
    a.aY = a.aR ^ a.aY;
    a.aY = a.al | a.aY;
    a.aR = a.j | a.bl;
    a.aR = a.bE & ~a.aR;
    a.aR = a.aR & a.al;
    a.aR = a.aW ^ a.aR;
    a.aW = a.bl & ~a.j;
    a.S = a.bE & a.aW;
    a.S = a.aW ^ a.S;
    a.S = a.S & a.al;
    a.at = a.aW ^ a.at;
    a.cm = a.al | a.at;
    a.at = a.at & a.al;
    a.aW = a.j | a.aW;
    a.am = a.bE & a.aW;
    a.am = a.bk ^ a.am;
    a.at = a.am ^ a.at;
    a.aW = a.aW ^ a.bE;
    a.aW = a.al & a.aW;
    a.aW = a.bM ^ a.aW;
    a.aW = a.aL & ~a.aW;
    a.bM = a.bl & ~a.al;
    a.bM = a.bS ^ a.bM;
    a.bM = a.aL & ~a.bM;
    a.bM = a.at ^ a.bM;
    a.bM = a.bM & ~a.bi;
    a.at = a.bl ^ a.j;
    a.bO = a.at ^ a.bO;
    a.bO = a.aL & a.bO;
    a.bO = a.aR ^ a.bO;
    a.aR = a.bE & ~a.at;
    a.aR = a.j ^ a.aR;
    a.bS = a.al | a.aR;
    a.aR = a.al | a.aR;
    a.am = a.bE & ~a.at;
    a.am = a.bl ^ a.am;
    a.aR = a.am ^ a.aR;
    a.aR = a.aL & ~a.aR;
    a.aR = a.cm ^ a.aR;
    a.aR = a.aR & ~a.bi;
    a.cm = a.bE & ~a.at;
    a.cm = a.al | a.cm;
    a.bk = a.bE & ~a.bl;
    a.bk = a.at ^ a.bk;
    a.bk = a.bk ^ a.al;
    a.bI = a.bl ^ a.bI;
    a.aY = a.bI ^ a.aY;
    a.t = a.aY ^ a.t;
    a.aR = a.t ^ a.aR;
    // E is XORed with the t/aR result, and r is then masked with the new E.
    a.E = a.aR ^ a.E;
    a.r = a.r & ~a.E;
    a.aR = a.aL & a.bI;
    a.aR = a.bk ^ a.aR;
    a.bM = a.aR ^ a.bM;
    a.O = a.bM ^ a.O;
    // The new O is combined with y and G into many scratch masks, reusing fields whose earlier
    // values are no longer read.
    a.bM = a.O ^ a.y;
    a.aR = a.G | a.O;
    a.aR = a.bM ^ a.aR;
    a.bk = a.O & ~a.y;
    a.t = a.bk & ~a.G;
    a.aY = a.bk & ~a.G;
    a.cl = a.y | a.bk;
    a.ct = a.cl & ~a.G;
    a.bG = a.cl & ~a.G;
    a.bG = a.y ^ a.bG;
    a.ai = a.bk ^ a.ai;
    a.cB = a.bk & ~a.G;
    a.cB = a.y ^ a.cB;
    a.aT = a.O | a.y;
    a.au = a.aT ^ a.au;
    a.aT = a.O & ~a.G;
    a.ae = a.y & ~a.O;
    a.aY = a.ae ^ a.aY;
    a.bx = a.y & ~a.ae;
    a.ct = a.bx ^ a.ct;
    a.aD = a.G | a.bx;
    a.aD = a.ae ^ a.aD;
    a.cD = a.ae & ~a.G;
    a.cD = a.cl ^ a.cD;
    a.cl = a.ae ^ a.G;
    a.aQ = a.O & ~a.G;
    a.aQ = a.O ^ a.aQ;
    a.cp = a.O & a.y;
    a.cp = a.cp & ~a.G;
    a.cp = a.bx ^ a.cp;
    a.bS = a.bI ^ a.bS;
    a.bS = a.aL & a.bS;
    a.cm = a.bI ^ a.cm;
    a.bS = a.cm ^ a.bS;
    a.bS = a.bS | a.bi;
    a.bS = a.bO ^ a.bS;
    a.m = a.bS ^ a.m;
    a.bS = a.bE & a.bl;
    a.bS = a.at ^ a.bS;
    a.at = a.al & a.bS;
    a.at = a.bI ^ a.at;
    a.aW = a.at ^ a.aW;
    a.bS = a.al & ~a.bS;
    a.bS = a.am ^ a.bS;
    a.bS = a.aL & a.bS;
    a.bS = a.S ^ a.bS;
    a.bS = a.bi | a.bS;
    a.bS = a.aW ^ a.bS;
    a.A = a.bS ^ a.A;
    // A is updated, and the final block masks A against e, Y and its derived masks with Q and bu.
    a.bS = a.A & a.e;
    a.bS = a.e ^ a.bS;
    a.bS = a.Q & ~a.bS;
    a.aW = a.A & a.cy;
    a.aW = a.e ^ a.aW;
    a.S = a.Q & ~a.aW;
    a.aW = a.Q & ~a.aW;
    a.am = a.e ^ a.A;
    a.am = a.Q & ~a.am;
    a.at = a.A & a.bJ;
    a.at = a.bJ ^ a.at;
    a.bI = a.Q & ~a.A;
    a.bO = a.A & a.e;
    a.bO = a.cE ^ a.bO;
    a.bO = a.Q & ~a.bO;
    a.cm = a.A & ~a.cy;
    a.cm = a.cz ^ a.cm;
    a.bI = a.cm ^ a.bI;
    a.bS = a.cm ^ a.bS;
    a.bS = a.bS & ~a.bu;
    a.cm = a.A & ~a.e;
    a.cm = a.cz ^ a.cm;
    a.cm = a.Q & a.cm;
    a.bx = a.A & a.cz;
    a.bx = a.cz ^ a.bx;
    a.cs = a.A & ~a.cz;
    a.cs = a.Y ^ a.cs;
    a.am = a.cs ^ a.am;
    a.am = a.am & ~a.bu;
    a.aq = a.A & ~a.aq;
    a.aq = a.aq & ~a.Q;
    a.aq = a.bu | a.aq;
    a.aq = a.bI ^ a.aq;
    a.bI = a.A & a.Y;
    a.bI = a.cE ^ a.bI;
    a.bI = a.Q & ~a.bI;
    a.cs = a.A & a.e;
    a.cs = a.Q & ~a.cs;
    a.cs = a.at ^ a.cs;
    a.cs = a.cs & ~a.bu;
    a.cv = a.A & ~a.cz;
    a.cv = a.e ^ a.cv;
    a.b = a.cv ^ a.b;
    // aw still holds bu | (Y ^ (Q & ~cE)) from the statements after Q's last update, and the
    // method ends by XORing the b result into it.
    a.aw = a.b ^ a.aw;
  }
}
