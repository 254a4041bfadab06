// Stand-in for playerAnimator's animation.
package dev.kosmx.playerAnim.core.data;

import java.util.*;

public class KeyframeAnimation {
    public final HashMap<String, Object> extraData = new HashMap<>();
}
