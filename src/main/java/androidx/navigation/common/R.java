package androidx.navigation.common;

/**
 * A class that has the R.* resource aliases used for the navigation xml
 * schema.
 */
public final class R {
    private R() {
    }

    public static final class attr {
        public static int route = 0x7f0303c3;
        public static int startDestination = 0x7f03040a;
        public static int destination = 0x7f030185;
        public static int action = 0x7f030002;
        public static int enterAnim = 0x7f0301be;
        public static int exitAnim = 0x7f0301c9;
        public static int launchSingleTop = 0x7f030280;
        public static int popEnterAnim = 0x7f030397;
        public static int popExitAnim = 0x7f030398;
        public static int popUpTo = 0x7f030399;
        public static int popUpToInclusive = 0x7f03039a;
        public static int popUpToSaveState = 0x7f03039b;
        public static int restoreState = 0x7f0303bd;
        public static int argType = 0x7f03003d;
        public static int nullable = 0x7f03036b;
        public static int uri = 0x7f0304f3;
        public static int mimeType = 0x7f030326;

        private attr() {
        }
    }

    public static final class styleable {
        public static int[] Navigator = new int[] {
            0x01010001, /* android:label */
            0x010100d0, /* android:id */
            0x7f0303c3, /* app:route */
        };

        public static int Navigator_android_id = 1;
        public static int Navigator_android_label = 0;
        public static int Navigator_route = 2;

        public static int[] NavGraphNavigator = new int[] {
            0x7f03040a, /* app:startDestination */
        };

        public static int NavGraphNavigator_startDestination = 0;

        public static int[] NavAction = new int[] {
            0x010100d0, /* android:id */
            0x7f030185, /* app:destination */
            0x7f0301be, /* app:enterAnim */
            0x7f0301c9, /* app:exitAnim */
            0x7f030280, /* app:launchSingleTop */
            0x7f030397, /* app:popEnterAnim */
            0x7f030398, /* app:popExitAnim */
            0x7f030399, /* app:popUpTo */
            0x7f03039a, /* app:popUpToInclusive */
            0x7f03039b, /* app:popUpToSaveState */
            0x7f0303bd, /* app:restoreState */
        };

        public static int NavAction_android_id = 0;
        public static int NavAction_destination = 1;
        public static int NavAction_enterAnim = 2;
        public static int NavAction_exitAnim = 3;
        public static int NavAction_launchSingleTop = 4;
        public static int NavAction_popEnterAnim = 5;
        public static int NavAction_popExitAnim = 6;
        public static int NavAction_popUpTo = 7;
        public static int NavAction_popUpToInclusive = 8;
        public static int NavAction_popUpToSaveState = 9;
        public static int NavAction_restoreState = 10;

        public static int[] NavArgument = new int[] {
            0x01010003, /* android:name */
            0x010101ed, /* android:defaultValue */
            0x7f03003d, /* app:argType */
            0x7f03036b, /* app:nullable */
        };

        public static int NavArgument_android_name = 0;
        public static int NavArgument_android_defaultValue = 1;
        public static int NavArgument_argType = 2;
        public static int NavArgument_nullable = 3;

        public static int[] NavDeepLink = new int[] {
            0x010104ee, /* android:autoVerify */
            0x7f030002, /* app:action */
            0x7f030326, /* app:mimeType */
            0x7f0304f3, /* app:uri */
        };

        public static int NavDeepLink_android_autoVerify = 0;
        public static int NavDeepLink_action = 1;
        public static int NavDeepLink_mimeType = 2;
        public static int NavDeepLink_uri = 3;

        private styleable() {
        }
    }
}
