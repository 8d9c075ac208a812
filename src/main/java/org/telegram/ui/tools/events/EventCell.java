/*
 * A fixed-height list row that shows one recorded change to a user: avatar and name at the top, a
 * new-value line, an old-value line and a date line at the bottom. setData looks up the user by
 * id, stores that user and the EventInfo, then calls bind, which fills the views from those two
 * fields. bind reads info without a null check, so setData must run first. Every child gets
 * mirrored gravity and margins when LocaleController.isRTL is set, and the constructor's left
 * value pushes the avatar and text columns inward.
 */
package org.telegram.ui.tools.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.idenegar.gram.R;

import java.util.Calendar;
import java.util.Date;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ContactsController;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.SimpleTextView;
import org.telegram.ui.Components.AvatarDrawable;
import org.telegram.ui.Components.BackupImageView;
import org.telegram.ui.Components.CheckBox;
import org.telegram.ui.Components.LayoutHelper;

import org.telegram.ui.tools.events.format.EventDateFormatter;

public class EventCell extends FrameLayout {

    private TLRPC.User user = null;
    private EventInfo info;
    private String name = null;
    /**
     * ARGB colours: the grey goes to the old-value line and the blue to the new-value line in
     * bind.
     */
    private int subtitleColor = 0xffa8a8a8;
    private int titleColor = 0xff3b84c0;
    private AvatarDrawable avatarDrawable;
    private BackupImageView avatarView;
    private SimpleTextView oldValueView;
    private SimpleTextView newValueView;
    private SimpleTextView titleView;
    private SimpleTextView dateView;
    private ImageView iconView;
    private CheckBox checkBox;

    @SuppressLint("RtlHardcoded")
    public EventCell(Context context, int left) {
        super(context);
        avatarDrawable = new AvatarDrawable();
        avatarView = new BackupImageView(context);
        avatarView.setRoundRadius(AndroidUtilities.dp(24));
        // A 48 dp view with a 24 dp corner radius makes the avatar a circle, placed 7 dp plus left
        // from the start edge.
        addView(avatarView, LayoutHelper.createFrame(48, 48, (LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP, LocaleController.isRTL ? 0 : left + 7, 8, LocaleController.isRTL ? left + 7 : 0, 0));

        titleView = new SimpleTextView(context);
        titleView.setTextSize(17);
        titleView.setGravity((LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP);
        titleView.setTypeface(AndroidUtilities.getTypeface("fonts/rmedium.ttf"));
        // The text column starts at left + 68 dp: the 7 dp avatar offset, the 48 dp avatar and a
        // 13 dp gap, so with left = 0 the title starts 68 dp in.
        addView(titleView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 20, (LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP, LocaleController.isRTL ? 28 : left + 68, 11.5f, LocaleController.isRTL ? left + 68 : 28, 0));

        newValueView = new SimpleTextView(context);
        newValueView.setTextSize(14);
        newValueView.setGravity((LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP);
        newValueView.setTypeface(AndroidUtilities.getTypeface("fonts/rmedium.ttf"));
        // The new-value line sits at 36 dp and the old-value line at 58 dp below the 11.5 dp
        // title, all inside the 104 dp height set in onMeasure.
        addView(newValueView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 20, (LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP, LocaleController.isRTL ? 28 : left + 68, 36, LocaleController.isRTL ? left + 68 : 28, 0));

        oldValueView = new SimpleTextView(context);
        oldValueView.setTextSize(14);
        oldValueView.setGravity((LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP);
        oldValueView.setTypeface(AndroidUtilities.getTypeface("fonts/rmedium.ttf"));
        addView(oldValueView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 20, (LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP, LocaleController.isRTL ? 28 : left + 68, 58, LocaleController.isRTL ? left + 68 : 28, 0));

        dateView = new SimpleTextView(context);
        dateView.setTextSize(14);
        // The date aligns to the end side, the opposite of the other text lines, so it reads at
        // the bottom corner.
        dateView.setGravity((LocaleController.isRTL ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP);
        dateView.setTypeface(AndroidUtilities.getTypeface("fonts/rmedium.ttf"));
        addView(dateView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 20, (LocaleController.isRTL ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP, LocaleController.isRTL ? left + 5 : 28, 77.5f, LocaleController.isRTL ? 28 : left + 10, 0));

        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER);
        // GONE makes the icon take no space in the layout.
        iconView.setVisibility(View.GONE);
        addView(iconView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, (LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL, LocaleController.isRTL ? 0 : 16, 0, LocaleController.isRTL ? 16 : 0, 0));

        checkBox = new CheckBox(context, R.drawable.round_check2);
        // INVISIBLE keeps the checkbox's slot; at left + 37 and 38 dp down it overlaps the lower
        // end corner of the avatar, which spans left + 7 to left + 55 and 8 to 56 dp.
        checkBox.setVisibility(INVISIBLE);
        addView(checkBox, LayoutHelper.createFrame(22, 22, (LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP, LocaleController.isRTL ? 0 : left + 37, 38, LocaleController.isRTL ? left + 37 : 0, 0));
    }

    /**
     * Type 1 is shown as online or offline, 2 as a name change, 3 as a photo change and 4 as a
     * phone change. Any other type leaves both value views with whatever text they already had.
     */
    public void bind() {
        // With no user, the title and avatar are left as setData cleared them.
        if (user != null) {
            TLRPC.FileLocation photo = null;
            if (user.photo != null)
                photo = user.photo.photo_small;

            avatarDrawable.setInfo(user);
            avatarView.setImage(photo, "50_50", avatarDrawable);

            name = ContactsController.formatName(user.first_name, user.last_name);
            titleView.setText(name);
        }

        oldValueView.setTextColor(subtitleColor);
        newValueView.setTextColor(titleColor);

        if (info.getType() == 1) {
            oldValueView.setText("");

            // Only the exact string "1" counts as online; any other value shows offline.
            if (info.getNewValue().equals("1"))
                newValueView.setText(getContext().getString(R.string.get_online));
            else
                newValueView.setText(getContext().getString(R.string.get_offline));

        } else if (info.getType() == 2) {
            // Parts joined by ";;;" are shown with " - ", so "Ann;;;Lee" becomes "Ann - Lee".
            oldValueView.setText(getContext().getString(R.string.old_name) + " " + info.getOldValue().replace(";;;", " - "));
            newValueView.setText(getContext().getString(R.string.new_name) + " " + info.getNewValue().replace(";;;", " - "));
        } else if (info.getType() == 3) {

            oldValueView.setText("");
            newValueView.setText(getContext().getString(R.string.changed_photo));

        } else if (info.getType() == 4) {

            oldValueView.setText(getContext().getString(R.string.old_phone) + " " + info.getOldValue());
            newValueView.setText(getContext().getString(R.string.new_phone) + " " + info.getNewValue());

        }

        // The timestamp string is read as epoch milliseconds; text that is not a number throws
        // NumberFormatException here.
        Long timeInMillis = Long.parseLong(info.getTimestamp());
        // A zero timestamp means no date, and dateView is cleared, since this view is reused.
        if (timeInMillis != 0) {
            Date dt = new Date(timeInMillis);
            String dateString = EventDateFormatter.formatDate(dt);
            Calendar c = Calendar.getInstance();
            c.setTime(dt);
            // Hour and minute come from the device's default time zone and are padded to two
            // digits, so 9:05 shows as "09:05" after the date.
            dateView.setText(dateString + " - " +
                    EventDateFormatter.formatPadded(c.get(Calendar.HOUR_OF_DAY), 2) + ":" +
                    EventDateFormatter.formatPadded(c.get(Calendar.MINUTE), 2)
            );
        } else {
            dateView.setText("");
        }

    }

    public BackupImageView getAvatarImageView() {
        return avatarView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to 104 dp whatever the content, while the width follows the
        // parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(AndroidUtilities.dp(104), MeasureSpec.EXACTLY));
    }

    public void setData(EventInfo i) {
        // If the user is not found, the title and avatar are cleared here, because bind only sets
        // them for a non-null user and a reused row would otherwise keep the previous user's.
        TLRPC.User user = MessagesController.getInstance().getUser(i.getUserId());
        if (user == null) {
            titleView.setText("");
            avatarView.setImageDrawable(null);
        }
        this.user = user;
        this.info = i;
        bind();
    }
}
