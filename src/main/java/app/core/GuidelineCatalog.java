/*
 * Maps a tutorial type to an ordered list of guideline entries, each pairing a drawable resource
 * with a string resource. The list is chosen by the enum's ordinal, so it follows the declaration
 * order of TutorialType.
 */
package app.core;

import com.ralsavel.R;
import com.ralsavel.data.local.model.GuideLineData;

import app.model.type.TutorialType;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GuidelineCatalog {
    public static List<GuideLineData> guidelinesFor(TutorialType guidelineType) {
        Intrinsics.checkNotNullParameter(guidelineType, "guidelineType");

        // Ordinal 0 yields three entries. Ordinal 1 yields four, and the fourth passes 0 as its
        // drawable. Reordering or inserting TutorialType constants changes which list each type
        // gets, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = guidelineType.ordinal();
        if (ordinal == 0) {
            return CollectionsKt.listOf(new GuideLineData[]{
                new GuideLineData(R.drawable.guideline_twitter_1, R.string.guideline_twitter_1),
                new GuideLineData(R.drawable.guideline_twitter_2, R.string.guideline_twitter_2),
                new GuideLineData(R.drawable.guideline_twitter_3, R.string.guideline_twitter_3)});
        }
        if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        return CollectionsKt.listOf(new GuideLineData[]{
            new GuideLineData(R.drawable.guideline_general_1, R.string.guideline_general_1),
            new GuideLineData(R.drawable.guideline_general_2, R.string.guideline_general_2),
            new GuideLineData(R.drawable.guideline_general_3, R.string.guideline_general_3),
            new GuideLineData(0, R.string.guideline_general_4)});
    }

}
