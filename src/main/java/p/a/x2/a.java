/*
 * Fills one int table sized to b.b_2.values(), mapping the PARKING, BLOCKING, CPU_ACQUIRED,
 * DORMANT and TERMINATED ordinals to 1 through 5; any other constant keeps 0.
 */
package p.a.x2;

public final class a {
    public static final int[] $SwitchMap$p$a$x2$b$b_2 = new int[b.b_2.values().length];

    static {
        $SwitchMap$p$a$x2$b$b_2[b.b_2.PARKING.ordinal()] = 1;
        $SwitchMap$p$a$x2$b$b_2[b.b_2.BLOCKING.ordinal()] = 2;
        $SwitchMap$p$a$x2$b$b_2[b.b_2.CPU_ACQUIRED.ordinal()] = 3;
        $SwitchMap$p$a$x2$b$b_2[b.b_2.DORMANT.ordinal()] = 4;
        $SwitchMap$p$a$x2$b$b_2[b.b_2.TERMINATED.ordinal()] = 5;
    }
}
