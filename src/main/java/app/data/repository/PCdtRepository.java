package app.data.repository;

import android.content.Context;

/**
 * Programme data (p_cdt_* tables) for the lesson-log wizard: the repository that ProgramViewModel
 * builds, which is Deduction under the name its caller uses.
 */
public class PCdtRepository extends Deduction {

    public PCdtRepository(Context context) {
        super(context);
    }
}
