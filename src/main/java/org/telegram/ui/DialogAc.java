/*
 * Shows a full-screen notice built from the launching intent: it plays the default notification
 * sound, fills a title and body, shows an image, and opens a link when the bottom panel is tapped.
 * All of it happens in onCreate, in this order: window flags, content view, sound, fonts, view
 * lookup and theme colors, then the extras, the image load and the click handler. The intent is
 * expected to carry the string extras "TITLE", "TEXT", "IMAGE" and "LINK". Both colored panels
 * follow the current Theme, so the notice matches the chosen app theme.
 */
package org.telegram.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.idenegar.gram.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.telegram.ui.ActionBar.Theme;

public class DialogAc extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title-bar feature must be requested before setContentView at the line below; Android
        // rejects requestWindowFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_dialog);



        // Any exception from the ringtone lookup or playback, including one caused by a null
        // Ringtone, is only logged, so a missing sound never stops the notice from showing.
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both fonts are read from the app's assets folder. The bold face goes to the two header
        // views and the light face to the title and body text.
        Typeface lightTypeface=Typeface.createFromAsset(getAssets(),"fonts/iransans_light.ttf");
        Typeface boldTypeface=Typeface.createFromAsset(getAssets(),"fonts/iransansbold.ttf");


        final TextView titlex = findViewById(R.id.titlex);
        final TextView title = findViewById(R.id.title);
        final TextView text = findViewById(R.id.text);
        final TextView textView8 = findViewById(R.id.textView8);
        final RelativeLayout change1 = findViewById(R.id.change_1);
        final RelativeLayout linkPanel = findViewById(R.id.ly);
        // Both panels take the action bar color from Theme, so they change with the user's theme.
        change1.setBackgroundColor(Theme.getColor("actionBarDefault"));
        linkPanel.setBackgroundColor(Theme.getColor("actionBarDefault"));

        final ImageView img = findViewById(R.id.img);

        titlex .setTypeface(boldTypeface);
        textView8 .setTypeface(boldTypeface);
        title .setTypeface(lightTypeface);
        text .setTypeface(lightTypeface);

        final Bundle extras = getIntent().getExtras();
        String titleText = extras.getString("TITLE");
        String msg = extras.getString("TEXT");
        final String imageUrl = extras.getString("IMAGE");
        final String urllink = extras.getString("LINK");

        title.setText(titleText);
        text.setText(msg);
        // Show the default icon first, then load the remote image over it
        Picasso.with(getApplicationContext()).load(co.ronash.pushe.R.drawable.ic_notifications).into(img, new Callback() {
            @Override
            public void onSuccess() {
                // This remote load starts only after the bundled icon has loaded. The icon now in
                // the view is used as its placeholder, so the icon stays visible until the URL
                // image replaces it. If the icon fails, onError does nothing and the remote image
                // is never requested.
                Picasso.with(getApplicationContext()).load(imageUrl).placeholder(img.getDrawable()).into(img);
            }

            @Override
            public void onError() {

            }
        });

        linkPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(urllink.startsWith("http://") || urllink.startsWith("https://")){
                    Intent k = new Intent(Intent.ACTION_VIEW, Uri.parse(urllink));
                    startActivity(k);
                }else{
                    Intent k = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"+urllink));
                    startActivity(k);
                }
            }
        });
    }
}
