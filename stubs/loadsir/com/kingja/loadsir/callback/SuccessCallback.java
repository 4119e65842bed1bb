// Stand-in for KingJA's LoadSir (com.kingja.loadsir), which no registry here serves: only the members this app calls.
package com.kingja.loadsir.callback;

/** The registered view itself, with no page over it. */
public final class SuccessCallback extends Callback {
}
