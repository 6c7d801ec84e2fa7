/*
 * Checks the two-column SpanLayout that places watch-face cards by span. face builds a local
 * WatchFace from a remote model with every field set. The test adds cards of two ratios, then
 * calls pickSpan with each span in turn and expects the other one back.
 */
package pl.melbevik.clocky.util.widget.card.layout.span;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import pl.melbevik.clocky.db.data.WatchFace;

import static org.junit.Assert.assertEquals;

/**
 * The two-column layout the home sections use.
 */
@RunWith(RobolectricTestRunner.class)
public class SpanLayoutTest {

    private static WatchFace face(long id, String ratio) {
        // All model fields are set, so cards differ only in id and ratio.
        return new WatchFace(new pl.melbevik.clocky.endpoint.clocky.model.WatchFace()
                .set("id", id).set("name", "Face " + id).set("developerAccountId", "dev").set("price", 0)
                .set("downloads", 0L).set("rating", 4f).set("thumbnailUrl", "t").set("type", "GEAR_FIT")
                .set("ratio", ratio).set("orientation", "HORIZONTAL").set("createTime", 0L).set("updateTime", 0L));
    }

    /** A span that failed for a row is not picked again while another span has cards. */
    @Test
    public void theRetryAfterAFailedSpanPicksTheOtherSpan() {
        SpanLayout layout = LayoutFactory.create(2);
        List<WatchFace> faces = new ArrayList<>();
        faces.add(face(1, "RATIO_3_38"));
        faces.add(face(2, "RATIO_3_38"));
        faces.add(face(3, "RATIO_1"));
        // Cards of two different ratios, so more than one span has cards to place.
        layout.addCards(faces);

        // Given span 1, span 2 comes back, and given span 2, span 1; the tolerance of 0 demands
        // exact values.
        assertEquals(2f, layout.pickSpan(1f), 0f);
        assertEquals(1f, layout.pickSpan(2f), 0f);
    }
}
