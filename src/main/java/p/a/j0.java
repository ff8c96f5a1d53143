/*
 * Builds two int tables sized to k0.values() and fills both identically. They map the ordinals of
 * DEFAULT, ATOMIC, UNDISPATCHED and LAZY to 1, 2, 3 and 4; any other k0 constant keeps 0.
 */
package p.a;

public final class j0 {
    public static final int[] $SwitchMap$p$a$k0 = new int[k0.values().length];
    public static final int[] $SwitchMap$p$a$k0$;

    static {
        k0 defaultStart = k0.DEFAULT;
        $SwitchMap$p$a$k0[defaultStart.ordinal()] = 1;
        k0 atomicStart = k0.ATOMIC;
        $SwitchMap$p$a$k0[atomicStart.ordinal()] = 2;
        k0 undispatchedStart = k0.UNDISPATCHED;
        $SwitchMap$p$a$k0[undispatchedStart.ordinal()] = 3;
        k0 lazyStart = k0.LAZY;
        $SwitchMap$p$a$k0[lazyStart.ordinal()] = 4;
        // The second table is filled from the same four constants read once above, so both tables
        // always match.
        $SwitchMap$p$a$k0$ = new int[k0.values().length];
        $SwitchMap$p$a$k0$[defaultStart.ordinal()] = 1;
        $SwitchMap$p$a$k0$[atomicStart.ordinal()] = 2;
        $SwitchMap$p$a$k0$[undispatchedStart.ordinal()] = 3;
        $SwitchMap$p$a$k0$[lazyStart.ordinal()] = 4;
    }
}
