package com.zenrino.ui.utils;

import com.zenrino.poker.droid.lib.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The built-in player avatars. A player's avatar name carries its number (e.g. "avatar12.png"),
 * which is the index into Avatar_Resource_List; names without a number in range get the
 * placeholder avatar, the last one. The own player's chosen index is kept so dialogs can show
 * the same picture.
 */
public final class AvatarResourceList {

    /** Index of the placeholder avatar. */
    public static final int PLACEHOLDER_AVATAR = 42;

    public static final int[] Avatar_Resource_List = {
            R.drawable.ptm_avatar_0,
            R.drawable.ptm_avatar_1,
            R.drawable.ptm_avatar_2,
            R.drawable.ptm_avatar_3,
            R.drawable.ptm_avatar_4,
            R.drawable.ptm_avatar_5,
            R.drawable.ptm_avatar_6,
            R.drawable.ptm_avatar_7,
            R.drawable.ptm_avatar_8,
            R.drawable.ptm_avatar_9,
            R.drawable.ptm_avatar_10,
            R.drawable.ptm_avatar_11,
            R.drawable.ptm_avatar_12,
            R.drawable.ptm_avatar_13,
            R.drawable.ptm_avatar_14,
            R.drawable.ptm_avatar_15,
            R.drawable.ptm_avatar_16,
            R.drawable.ptm_avatar_17,
            R.drawable.ptm_avatar_18,
            R.drawable.ptm_avatar_19,
            R.drawable.ptm_avatar_20,
            R.drawable.ptm_avatar_21,
            R.drawable.ptm_avatar_22,
            R.drawable.ptm_avatar_23,
            R.drawable.ptm_avatar_24,
            R.drawable.ptm_avatar_25,
            R.drawable.ptm_avatar_26,
            R.drawable.ptm_avatar_27,
            R.drawable.ptm_avatar_28,
            R.drawable.ptm_avatar_29,
            R.drawable.ptm_avatar_30,
            R.drawable.ptm_avatar_31,
            R.drawable.ptm_avatar_32,
            R.drawable.ptm_avatar_33,
            R.drawable.ptm_avatar_34,
            R.drawable.ptm_avatar_35,
            R.drawable.ptm_avatar_36,
            R.drawable.ptm_avatar_37,
            R.drawable.ptm_avatar_38,
            R.drawable.ptm_avatar_39,
            R.drawable.ptm_avatar_40,
            R.drawable.ptm_avatar_41,
            R.drawable.ptm_avatar_42
    };

    private static final Pattern AVATAR_NUMBER = Pattern.compile("(\\d+)");

    private static int ownPlayerAvatar = -1;

    private AvatarResourceList() {
    }

    public static int getAvatar(String avatarName) {
        if (avatarName == null) {
            return PLACEHOLDER_AVATAR;
        }
        Matcher matcher = AVATAR_NUMBER.matcher(avatarName);
        if (!matcher.find()) {
            return PLACEHOLDER_AVATAR;
        }
        try {
            int index = Integer.parseInt(matcher.group(1));
            return index >= 0 && index < Avatar_Resource_List.length ? index : PLACEHOLDER_AVATAR;
        } catch (NumberFormatException e) {
            return PLACEHOLDER_AVATAR;
        }
    }

    public static void setOwnPlayerAvatar(int avatarIndex) {
        ownPlayerAvatar = avatarIndex;
    }

    /** The drawable of the own player's avatar, or 0 while none has been set. */
    public static int getOwnPlayerAvatar() {
        if (ownPlayerAvatar < 0 || ownPlayerAvatar >= Avatar_Resource_List.length) {
            return 0;
        }
        return Avatar_Resource_List[ownPlayerAvatar];
    }
}
