/*
 * Robolectric tests for DialogAc, started with an intent that carries a title, a text, an image
 * URI and a link. The first test writes a 20x10 PNG to a temporary folder. It then checks the
 * full-screen, title-less window, the texts and their non-default fonts, and the theme colour on
 * two views. It also checks the image swap, and that a click starts a view intent for the link.
 * The second test checks that a link without a scheme gets http added.
 */
package org.telegram.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.idenegar.gram.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.ui.ActionBar.Theme;

@RunWith(RobolectricTestRunner.class)
public class DialogAcTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * setup() takes the activity through create to resume before it is returned.
     */
    private DialogAc open(String image, String link) {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setClassName("com.idenegar.gram", DialogAc.class.getName())
                .putExtra("TITLE", "Hello").putExtra("TEXT", "A pushed message")
                .putExtra("IMAGE", image).putExtra("LINK", link);
        return Robolectric.buildActivity(DialogAc.class, intent).setup().get();
    }

    private static int shownWidth(ImageView img) {
        // Width in pixels of the shown bitmap, or 0 while the view holds no bitmap drawable.
        return img.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth() : 0;
    }

    @Test
    public void showsTheMessageThenItsImageAndOpensItsLink() throws Exception {
        File image = folder.newFile("image.png");
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", image);
        DialogAc activity = open(Uri.fromFile(image).toString(), "https://example.org/news");

        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        TextView title = activity.findViewById(R.id.title);
        assertEquals("Hello", title.getText().toString());
        assertEquals("A pushed message", ((TextView) activity.findViewById(R.id.text)).getText().toString());
        // assertNotSame compares references, so this only shows that the font is some Typeface
        // object other than the default.
        assertNotSame(Typeface.DEFAULT, title.getTypeface());
        assertNotSame(Typeface.DEFAULT, ((TextView) activity.findViewById(R.id.titlex)).getTypeface());
        int barColor = Theme.getColor("actionBarDefault");
        assertEquals(barColor, ((ColorDrawable) activity.findViewById(R.id.change_1).getBackground()).getColor());
        assertEquals(barColor, ((ColorDrawable) activity.findViewById(R.id.ly).getBackground()).getColor());

        // Picasso first shows the push service's 48px icon, then the 20px image over it.
        ImageView img = activity.findViewById(R.id.img);
        boolean iconShown = false;
        // Polls up to 100 times, each round sleeping 20 ms for the background load and advancing
        // the main looper by 250 ms. The loop stops as soon as the 20 px image is shown.
        for (int i = 0; i < 100 && shownWidth(img) != 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // The icon may appear in any round before the image replaces it, so the flag is ORed
            // across rounds.
            iconShown |= shownWidth(img) == 48;
        }
        assertTrue(iconShown);
        assertEquals(20, shownWidth(img));

        activity.findViewById(R.id.ly).performClick();
        // Robolectric records the intent the click passed to startActivity; it gives null if
        // nothing was started.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/news", view.getDataString());
    }

    @Test
    public void linkWithoutSchemeOpensOverHttp() {
        // The image URI names no existing file; only the click is checked here.
        DialogAc activity = open("file:///none.png", "example.org/news");
        activity.findViewById(R.id.ly).performClick();
        assertEquals("http://example.org/news", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
