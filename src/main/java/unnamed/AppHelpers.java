package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.ui.PlayerView;

import com.google.android.material.textfield.TextInputLayout;
import com.renrotor.renrotor_ads.model.Ad;
import com.renrotor.renrotor_ads.model.AdError;
import com.renrotor.license.model.LicenseFormModel;
import com.renrotor.vpnshare.R;
import com.renrotor.vpnshare.app.App;
import com.renrotor.vpnshare.model.RemoteConfigModel;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.logging.Level;

/**
 * Abstract only because of the two dispatch hooks below; every other member is static and is used
 * without any subclass instance.
 */
public abstract class AppHelpers {

    /**
     * Implemented by each concrete subclass; none of the static helpers in this class call it.
     */
    public abstract void dispatchEvent(final AppEvent event);

    public abstract void dispatchRequest(final AppRequest request);

    /**
     * Runs the delegation setup at most until the stored flag turns true; the method body reads
     * that flag but never writes it.
     */
    public static void initNotificationDelegation(Context context) {
        // Reads a boolean from the messaging preference file in private mode; a missing key reads
        // as false, so a fresh install always goes on to the setup below.
        final boolean initialized = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                .getBoolean("proxy_notification_initialized", false);

        if (initialized) {
            return;
        }

        // Delegation defaults to enabled. The manifest meta-data value replaces the default only
        // when the key is present, so a null package manager, null meta-data, an absent key or a
        // NameNotFoundException all leave it true.
        boolean enabled = true;
        try {
            final Context appContext = context.getApplicationContext();
            final PackageManager manager = appContext.getPackageManager();
            if (manager != null) {
                final ApplicationInfo info = manager.getApplicationInfo(
                        appContext.getPackageName(), PackageManager.GET_META_DATA);
                if (info != null
                        && info.metaData != null
                        && info.metaData.containsKey(
                        "firebase_messaging_notification_delegation_enabled")) {
                    enabled = info.metaData.getBoolean(
                            "firebase_messaging_notification_delegation_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // Notification delegation is only set up on Android 10 (API 29) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final CompletionSource completion = new CompletionSource();
            // run() is called directly on the caller's thread rather than handed to an executor,
            // with a fresh completion source for the task to complete.
            new NotificationDelegationTask(context, enabled, completion).run();
        } else {
            // Below API 29 no delegation task is built; only an already completed result with a
            // null value is created.
            TaskUtils.completed(null);
        }
    }

    /**
     * True only when every bit of flag is set in action. For example, action 0b0110 with flag
     * 0b0100 gives 0b0100, which is true; with flag 0b0011 it gives 0b0010, which is false. A flag
     * of 0 is always true.
     */
    public static final boolean hasFlag(int action, int flag) {
        return (action & flag) == flag;
    }

    // Pins a match-parent widget to its container's bounds when the container does not wrap its content.
    public static void applyMatchParent(WidgetContainer container, LinearSolver system, LayoutWidget widget) {
        // Both resolution markers are reset to -1 first, so an axis that fails its condition below
        // stays unresolved instead of keeping a value from an earlier pass.
        widget.horizontalResolution = -1;
        WidgetAnchor baseline = widget.baseline;
        int[] behaviors = widget.dimensionBehaviors;
        WidgetAnchor bottom = widget.bottom;
        WidgetAnchor top = widget.top;
        WidgetAnchor right = widget.right;
        WidgetAnchor left = widget.left;
        widget.verticalResolution = -1;
        int[] containerBehaviors = container.dimensionBehaviours;
        // The horizontal axis is handled only when the container's behavior at index 0 is not 2
        // and the widget's is 4. Both anchors get fresh solver variables, which are pinned by
        // equalities to the left margin and to the container width minus the right margin.
        if (containerBehaviors[0] != 2 && behaviors[0] == 4) {
            int leftMargin = left.margin;
            int rightPosition = container.getWidth() - right.margin;
            left.solverVariable = system.createObjectVariable(left);
            right.solverVariable = system.createObjectVariable(right);
            system.addEquality(left.solverVariable, leftMargin);
            system.addEquality(right.solverVariable, rightPosition);
            widget.horizontalResolution = 2;
            widget.x = leftMargin;
            // Width is the span between the pinned anchors. For a container 300 wide with margins
            // 10 and 20, left is 10, right is 280, x is 10 and width is 270. A minWidth of 300
            // raises width to 300, but the anchor equalities stay at 10 and 280.
            int width = widget.width = rightPosition - leftMargin;
            int minWidth = widget.minWidth;
            if (width < minWidth) {
                widget.width = minWidth;
            }
        }
        // Same scheme on index 1 for the vertical axis, with top pinned to its margin and bottom
        // to the container height minus the bottom margin.
        if (containerBehaviors[1] != 2 && behaviors[1] == 4) {
            int topMargin = top.margin;
            int bottomPosition = container.getHeight() - bottom.margin;
            top.solverVariable = system.createObjectVariable(top);
            bottom.solverVariable = system.createObjectVariable(bottom);
            system.addEquality(top.solverVariable, topMargin);
            system.addEquality(bottom.solverVariable, bottomPosition);
            // The baseline gets a variable only when the widget has a positive baseline distance
            // or is GONE. It is pinned at topMargin plus that distance, so top margin 8 and
            // distance 12 give 20.
            if (widget.baselineDistance > 0 || widget.visibility == View.GONE) {
                system.addEquality(baseline.solverVariable = system.createObjectVariable(baseline),
                        widget.baselineDistance + topMargin);
            }
            // Marks the vertical axis resolved and copies the pinned top into y; height is then
            // clamped up to minHeight exactly as width is above.
            widget.verticalResolution = 2;
            widget.y = topMargin;
            int height = widget.height = bottomPosition - topMargin;
            int minHeight = widget.minHeight;
            if (height < minHeight) {
                widget.height = minHeight;
            }
        }
    }

    /**
     * Returns the group that wid ends up in for the given dimension, adding to or removing from
     * the caller's groups list as needed. If wid already tracks group 5 and the call passes group
     * 2, group 5 is found in the list, group 2's contents move into it, group 2 is removed, and
     * the walk continues with group 5.
     */
    public static WidgetGroup assignGroup(
            final LayoutWidget wid,
            final int dimension,
            final ArrayList<WidgetGroup> groups,
            WidgetGroup group) {
        /// If the widget already belongs to a group, we try to find and apply the matching group.
        /// If the group can't be found, we maintain the current group assignment.
        final int trackedGroupId =
                (dimension == HORIZONTAL) ? wid.horizontalGroup : wid.verticalGroup;
        // Runs only when the widget tracks a group that is not the one passed in. If no group in
        // the list has the tracked id, the loop finds nothing and the passed group is kept.
        if (trackedGroupId != UNTRACKED_GROUP
                && (group == null || trackedGroupId != group.id)) {
            // We'll search for the group we want to set, but preserve current one just in case
            // we can't find it.
            for (int i = 0; i < groups.size(); i++) {
                final WidgetGroup groupCandidate = groups.get(i);
                if (groupCandidate.id == trackedGroupId) {
                    // moveTo runs before the list removal so the old group's members are carried
                    // into the candidate before the old group leaves the list.
                    if (group != null) {
                        // Remove the current group - it's about to be replaced.
                        group.moveTo(dimension, groupCandidate);
                        groups.remove(group);
                    }

                    group = groupCandidate;
                    break;
                }
            }
        } else if (trackedGroupId != UNTRACKED_GROUP) {
            // it is already marked, and we are not changing it
            return group;
        }

        // A null group here means the widget tracked nothing and the caller passed none, so one is
        // reused from a helper's children or created.
        if (group == null) {
            // It's possible that one of the helper's widgets was already assigned a group.
            // Let's check if it's the case so we can reuse it.
            if (wid instanceof HelperWidget) {
                final HelperWidget container = (HelperWidget) wid;
                int containerTrackedGroupId = UNTRACKED_GROUP;
                // Stops at the first child already tracked on the requested dimension. If no child
                // is, the id left behind is the last child's value, which is itself
                // UNTRACKED_GROUP, so the lookup below is skipped.
                for (int i = 0; i < container.widgetCount; i++) {
                    final LayoutWidget child = container.widgets[i];
                    if (dimension == HORIZONTAL
                            && (containerTrackedGroupId = child.horizontalGroup) != UNTRACKED_GROUP) {
                        break;
                    }
                    if (dimension == VERTICAL
                            && (containerTrackedGroupId = child.verticalGroup) != UNTRACKED_GROUP) {
                        break;
                    }
                }
                // If we've found one, we'll find the matching group.
                if (containerTrackedGroupId != UNTRACKED_GROUP) {
                    // Matches the child's id against the caller's list. If the id is not there,
                    // group stays null and a new group is made below.
                    for (int i = 0; i < groups.size(); i++) {
                        final WidgetGroup groupCandidate = groups.get(i);
                        if (groupCandidate.id == containerTrackedGroupId) {
                            group = groupCandidate;
                            break;
                        }
                    }
                }
            }

            // If no existing group could be reused, we'll create a brand new one.
            if (group == null) {
                // A new group starts empty, with no results and orientation -1 for results. It
                // takes the next id from the shared static counter, so with nextId at 4 it gets id
                // 4 and the counter moves to 5.
                group = new WidgetGroup();
                group.widgets = new ArrayList<>();
                group.results = null;
                group.resultOrientation = -1;
                group.id = WidgetGroup.nextId++;
                group.orientation = dimension;
            }
            groups.add(group);
        }

        // If the group is already assigned to that widget, then there's nothing to do.
        final ArrayList<LayoutWidget> widgets = group.widgets;
        // Keeps each widget at most once in a group's list and returns before its anchors are
        // walked a second time.
        if (widgets.contains(wid)) {
            return group;
        }

        // At this point, we're assigning the widget to the group. Once it is added, the widget's
        // anchors pull their dependent widgets into the same group.
        widgets.add(wid);

        // A guideline also brings in the widgets depending on its own anchor,
        // along the dimension opposite to its orientation.
        if (wid instanceof GuidelineWidget) {
            final GuidelineWidget guideline = (GuidelineWidget) wid;
            guideline.anchor.findDependents(
                    guideline.orientation == 0 ? VERTICAL : HORIZONTAL, group, groups);
        }

        // The group id is read after any replacement above, so the widget records the final group,
        // not the one passed in.
        final int groupId = group.id;

        // Horizontal grouping follows the left and right anchors; vertical grouping follows top,
        // baseline and bottom. The center anchor is followed on both axes.
        if (dimension == HORIZONTAL) {
            wid.horizontalGroup = groupId;
            wid.left.findDependents(dimension, group, groups);
            wid.right.findDependents(dimension, group, groups);
        } else {
            wid.verticalGroup = groupId;
            wid.top.findDependents(dimension, group, groups);
            wid.baseline.findDependents(dimension, group, groups);
            wid.bottom.findDependents(dimension, group, groups);
        }
        wid.center.findDependents(dimension, group, groups);

        return group;
    }

    public static final boolean[] flags = new boolean[3];

    /**
     * Marker for a widget that has no group on an axis; also the value the helper-children scan
     * starts from.
     */
    private static final int UNTRACKED_GROUP = -1;
    /**
     * Dimension index used to choose between the horizontalGroup and verticalGroup fields and the
     * anchors to follow.
     */
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    /**
     * Key under which interstitial ads are looked up in the cache. It also becomes the player's
     * session id and appears in every ad error message.
     */
    private static final String INTERSTITIAL_PLACEMENT_ID = "placement_vpn_share_interstitial_1";

    /**
     * Feature sets 7 and 8 pass on every API level. 26 and 27 need API 31 (S) or higher, and 30
     * needs API 33 (TIRAMISU) or higher; any other value is false. For example, 30 on API 31 is
     * false.
     */
    public static boolean isApiCompatible(final int featureSet) {
        switch (featureSet) {
            case 8:
            case 7:
                return true;
            default:
                break;
        }
        final int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.S &&
                (featureSet == 26 ||
                        featureSet == 27)) {
            return true;
        } else if (sdkVersion >= Build.VERSION_CODES.TIRAMISU && featureSet == 30) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only an Activity that is neither finishing nor destroyed counts as alive. A null context,
     * the application context or a service context is always false, so callers that check this do
     * nothing for them.
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) return false;

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    // Copies the remaining elements of an Iterator into a new ArrayList
    public static <T> ArrayList<T> toList(final Iterator<T> iterator) {
        // Consumes the iterator, so it is exhausted afterwards; an empty iterator gives an empty
        // list, never null.
        final ArrayList<T> arrayList = new ArrayList<>();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }

    /**
     * Does nothing unless the context is a live Activity. Because it is an Activity, startActivity
     * needs no new-task flag.
     */
    public static void openUrl(Context context, String url) {
        if (!isContextAlive(context)) return;

        if (url == null) {
            // A null url falls back to a fixed default address; an empty string is still parsed
            // and used as given.
            url = "https://vendor.example";
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        try {
            // Any failure to start the view intent, including having no matching app, is
            // swallowed, so the caller gets no signal either way.
            context.startActivity(intent);
        } catch (Exception e) {
            // No app is available to open the link
        }
    }

    /**
     * Picks a reversal by type. An ImmutableSequence reverses itself, and a list that is already a
     * ReversedList is unwrapped to its forward list, so reversing twice gives back the original
     * object. Other lists get a wrapper chosen by RandomAccess support.
     */
    public static List asReversed(List receiver) {
        if (receiver instanceof ImmutableSequence) {
            return ((ImmutableSequence) receiver).reversed();
        }
        if (receiver instanceof ReversedList) {
            return ((ReversedList) receiver).forward;
        }
        if (receiver instanceof RandomAccess) {
            return new RandomAccessReversedList(receiver);
        }
        return new ReversedList(receiver);
    }

    // Reads the columns, foreign keys and indices of a table through PRAGMA queries.
    public static TableInfo readTableInfo(DatabaseConnection db, final String tableName) {
        Map columns;
        SqlStatement tableInfoStatement = db.prepare("PRAGMA table_info(`" + tableName + "`)");
        try {
            // The first step() decides the column result. No rows, which SQLite returns for an
            // unknown table, gives EmptyMap instead of a built map.
            if (tableInfoStatement.step()) {
                // Column positions are looked up once on the first row and reused for every later
                // row.
                int nameIndex = StatementUtils.columnIndexOf(tableInfoStatement, "name");
                int typeIndex = StatementUtils.columnIndexOf(tableInfoStatement, "type");
                int notNullIndex = StatementUtils.columnIndexOf(tableInfoStatement, "notnull");
                int pkIndex = StatementUtils.columnIndexOf(tableInfoStatement, "pk");
                int defaultIndex = StatementUtils.columnIndexOf(tableInfoStatement, "dflt_value");
                MapBuilder builder = new MapBuilder();
                // do-while because the first row was already stepped onto by the check above; a
                // plain while would skip it.
                do {
                    String name = tableInfoStatement.getText(nameIndex);
                    String type = tableInfoStatement.getText(typeIndex);
                    // SQLite reports notnull as 0 or 1 and pk as the column's 1-based position in
                    // the primary key, or 0 when it is not part of it.
                    boolean notNull = tableInfoStatement.getLong(notNullIndex) != 0L;
                    int primaryKeyPosition = (int) tableInfoStatement.getLong(pkIndex);
                    // dflt_value is checked for SQL NULL first, so a column with no default gets
                    // null rather than text.
                    String defaultValue = tableInfoStatement.isNull(defaultIndex) ? null : tableInfoStatement.getText(defaultIndex);
                    builder.put(name, new TableColumn(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                } while (tableInfoStatement.step());
                columns = builder.build();
            } else {
                columns = EmptyMap.INSTANCE;
            }
        } catch (Throwable th) {
            try {
                // Rethrows the original failure, and the finally clause closes the statement with
                // that throwable attached, so the statement is closed on both paths.
                throw th;
            } finally {
                CloseUtils.closeFinally(tableInfoStatement, th);
            }
        }
        // Normal-path close with no pending throwable, reached only when the try block completed.
        CloseUtils.closeFinally(tableInfoStatement, null);

        SqlStatement foreignKeyStatement = db.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        SetBuilder foreignKeys;
        try {
            int idIndex = StatementUtils.columnIndexOf(foreignKeyStatement, "id");
            int seqIndex = StatementUtils.columnIndexOf(foreignKeyStatement, "seq");
            int tableIndex = StatementUtils.columnIndexOf(foreignKeyStatement, "table");
            int onDeleteIndex = StatementUtils.columnIndexOf(foreignKeyStatement, "on_delete");
            int onUpdateIndex = StatementUtils.columnIndexOf(foreignKeyStatement, "on_update");
            // The field mappings for every foreign key are collected first and then matched to
            // each key by id below.
            Iterable fieldMappings = SchemaReader.readForeignKeyFieldMappings(foreignKeyStatement);
            // reset() rewinds foreignKeyStatement so that the loop below starts again at the first row, whatever
            // the mapping read above stepped through. Without it the loop could start past rows it
            // needs.
            foreignKeyStatement.reset();
            SetBuilder builder = new SetBuilder();
            while (foreignKeyStatement.step()) {
                // SQLite gives one row per column of a foreign key, numbered by seq. Only the seq
                // 0 row is used, so a two-column key with rows seq 0 and seq 1 yields one
                // ForeignKey.
                if (foreignKeyStatement.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.getLong(idIndex);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList matching = new ArrayList<>();
                // Gathers this key's mappings by id. Their order in fieldMappings sets the order
                // of fromColumns and toColumns, which stay paired index by index.
                for (Object mapping : fieldMappings) {
                    if (((ForeignKeyFieldMapping) mapping).id == id) {
                        matching.add(mapping);
                    }
                }
                for (Object element : matching) {
                    ForeignKeyFieldMapping mapping = (ForeignKeyFieldMapping) element;
                    fromColumns.add(mapping.fromColumn);
                    toColumns.add(mapping.toColumn);
                }
                // Target table and the ON DELETE and ON UPDATE actions are taken from the seq 0
                // row of the key.
                builder.add(new ForeignKey(foreignKeyStatement.getText(tableIndex), foreignKeyStatement.getText(onDeleteIndex),
                        foreignKeyStatement.getText(onUpdateIndex), fromColumns, toColumns));
            }
            foreignKeys = SetUtils.build(builder);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseUtils.closeFinally(foreignKeyStatement, th);
            }
        }
        CloseUtils.closeFinally(foreignKeyStatement, null);

        SqlStatement indexListStatement = db.prepare("PRAGMA index_list(`" + tableName + "`)");
        SetBuilder indices;
        try {
            final int nameIndex = StatementUtils.columnIndexOf(indexListStatement, "name");
            int originIndex = StatementUtils.columnIndexOf(indexListStatement, "origin");
            int uniqueIndex = StatementUtils.columnIndexOf(indexListStatement, "unique");
            // If the index_list result lacks any of the name, origin or unique columns, indices is
            // reported as null instead of an empty set.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                SetBuilder builder = new SetBuilder();
                boolean complete = true;
                while (indexListStatement.step()) {
                    // SQLite marks indexes made by CREATE INDEX with origin c. Indexes created for
                    // UNIQUE constraints or primary keys are skipped here.
                    if (!"c".equals(indexListStatement.getText(originIndex))) {
                        continue;
                    }
                    // unique is compared against 1, so any other stored value is treated as a
                    // non-unique index.
                    TableIndex index = SchemaReader.readIndex(db, indexListStatement.getText(nameIndex),
                            indexListStatement.getLong(uniqueIndex) == 1L);
                    // One unreadable index ends the loop and turns the whole indices result into
                    // null, not a partial set.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    builder.add(index);
                }
                indices = complete ? SetUtils.build(builder) : null;
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseUtils.closeFinally(indexListStatement, th);
            }
        }
        CloseUtils.closeFinally(indexListStatement, null);
        // columns is never null, while foreignKeys and indices come from the builders and indices
        // may be null as described above.
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    /**
     * Validates in order, with every failure reported once through adListener and ending the call.
     * The checks are placement, cached ad, ad type, player busy, live activity, SDK config,
     * content and renderer. Only then is the dialog shown, the ad rendered, an impression reported
     * and click handlers attached.
     */
    public static void showInterstitialAd(BaseActivity activity, AdListener adListener) {
        if (!AdsCache.isNotBlank(INTERSTITIAL_PLACEMENT_ID)) {
            DebugLogger.error("__AdManager showAd(): Null or empty placementId");
            adListener.onAdError(new AdError(2002, "placementId is required to show an ad."));
            return;
        }

        // Copies the cached ads into a new list before filtering, so the stream never runs over
        // the cache's own collection.
        ArrayList cachedAds = new ArrayList(
                AdsCache.getInstance(activity).getCachedAds(INTERSTITIAL_PLACEMENT_ID));

        Ad ad;
        // Chooses the lowest view count among ads that pass the predicate. For equal counts the
        // first in list order wins, so counts 3, 1, 1 pick the second ad. If the predicate rejects
        // every ad the result is null, just as with an empty cache.
        if (cachedAds.isEmpty()) {
            DebugLogger.warn("__AdsUtils getLeastViewedAd(): null or empty list");
            ad = null;
        } else {
            // Pick the least viewed ad among the cached ones
            ad = (Ad) cachedAds.stream()
                    .filter(new AdPredicate(0))
                    .min(Comparator.comparingInt(new ViewCountFunction()))
                    .orElse(null);
        }

        if (ad == null) {
            DebugLogger.warn("__AdManager showAd(): No ad cached for placement=" + INTERSTITIAL_PLACEMENT_ID);
            adListener.onAdError(new AdError(3001, "No ad loaded for placement " + INTERSTITIAL_PLACEMENT_ID
                    + ". Call AdManager.preloadAds() first."));
            return;
        }

        String adType = ad.getAdType();
        // Only INTERSTITIAL and REWARDED are accepted, in any letter case. A null type fails here
        // too, because the null test comes first.
        if (adType == null || !adType.equalsIgnoreCase("INTERSTITIAL") && !adType.equalsIgnoreCase("REWARDED")) {
            DebugLogger.warn("__AdManager showAd(): Unsupported AdType: " + ad.getAdType()
                    + " (placement=" + INTERSTITIAL_PLACEMENT_ID + ")");
            adListener.onAdError(new AdError(3007, "Unsupported AdType: " + ad.getAdType()));
            return;
        }

        AdPlayer player = AdPlayer.getInstance();
        // The singleton's isActive flag blocks a second ad while one is showing; the new request
        // fails with 3005 and the current ad is untouched.
        if (player.isActive) {
            DebugLogger.warn("__AdPlayer play(): an ad is already showing, return");
            adListener.onAdError(new AdError(3005, "An ad is already showing"));
            return;
        }

        // Listener, ad and session are stored before the remaining checks, so the failures from
        // here on go through player.notifyError instead of calling adListener directly.
        player.completionReported = false;
        player.sessionId = INTERSTITIAL_PLACEMENT_ID;
        player.adListener = adListener;
        player.currentAd = ad;

        if (activity.isFinishing() || activity.isDestroyed()) {
            DebugLogger.error("__AdPlayer play(): Invalid UI Context");
            player.notifyError(adListener, 2005, "Invalid UI Context");
            return;
        }

        // The activity is held only weakly, so the long-lived player does not keep a closed
        // activity reachable.
        player.contextRef = new WeakReference<>(activity);
        // A null cached config means the SDK configuration has not been loaded yet; the show fails
        // with 1005 and nothing is fetched here.
        player.sdkConfig = SdkConfigRepository.getInstance(activity).getCachedConfig();
        if (player.sdkConfig == null) {
            DebugLogger.error("__AdPlayer play(): SdkConfig not ready");
            player.notifyError(adListener, 1005, "SDK config not ready");
            return;
        }

        // Null and empty content are both rejected before a renderer is chosen.
        if (ad.getAdContent() == null || ad.getAdContent().isEmpty()) {
            DebugLogger.error("__AdPlayer play(): Empty ad content");
            player.notifyError(adListener, 2004, "Empty ad content");
            return;
        }

        Ad.ContentType type = ad.getContentType();
        AdCounter renderer;
        if (type != null) {
            // The case number comes from the lookup table indexed by the content type's ordinal.
            // An unlisted ordinal, like a null type, leaves renderer null.
            switch (AdContentTypeSwitchMap.$SwitchMap$com$renrotor$renrotor_ads$model$Ad$ContentType[type.ordinal()]) {
                case 1:
                    renderer = new AdContentRenderer(player);
                    break;
                case 2:
                    renderer = new AdLayoutRenderer(player);
                    break;
                case 3: {
                    AdMediaViewer adMediaViewer = new AdMediaViewer(0);
                    renderer = adMediaViewer;
                    // The media viewer is given a main-looper Handler and the player, so work it
                    // posts runs on the UI thread.
                    adMediaViewer.handler = new Handler(Looper.getMainLooper());
                    adMediaViewer.player = player;
                    break;
                }
                default:
                    renderer = null;
                    break;
            }
        } else {
            renderer = null;
        }

        // The renderer is stored on the player even when null, so a failed choice also clears any
        // renderer kept from an earlier ad.
        player.adCounter = renderer;
        if (renderer == null) {
            DebugLogger.error("__AdPlayer play(): No renderer for content type " + type);
            player.notifyError(adListener, 2004, "Invalid ad content type");
            return;
        }

        DebugLogger.debug("__AdPlayer play(): Play " + ad.getAdType() + " (" + type + ")..");
        // Inflated with no parent, because the view becomes the whole content of the dialog below.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.layout_interstitial_rewarded, null);
        AdViewHolder holder = new AdViewHolder();
        holder.rootView = rootView;
        holder.footer = (LinearLayout) rootView.findViewById(R.id.ad_footer);
        holder.closeButton = (ImageButton) rootView.findViewById(R.id.ad_close_button);
        holder.countdownText = (TextView) rootView.findViewById(R.id.ad_countdown_text);
        holder.loadingProgress = (ProgressBar) rootView.findViewById(R.id.ad_loading_progress);
        holder.clickOverlay = rootView.findViewById(R.id.ad_click_overlay);
        holder.reportLink = (TextView) rootView.findViewById(R.id.txt_report_ad_link);
        holder.imageView = (ImageView) rootView.findViewById(R.id.ad_image_view);
        holder.webView = (WebView) rootView.findViewById(R.id.ad_web_view);
        holder.playerView = (PlayerView) rootView.findViewById(R.id.ad_player_view);
        player.adViewHolder = holder;
        // Start state: close button and countdown are INVISIBLE and keep their space, the footer
        // and the three content views are GONE, and only the loading spinner shows.
        holder.closeButton.setVisibility(View.INVISIBLE);
        holder.countdownText.setVisibility(View.INVISIBLE);
        holder.footer.setVisibility(View.GONE);
        holder.imageView.setVisibility(View.GONE);
        holder.webView.setVisibility(View.GONE);
        holder.playerView.setVisibility(View.GONE);
        holder.loadingProgress.setVisibility(View.VISIBLE);
        // Set before the dialog is built, so from here on any other call is turned away by the
        // isActive check above.
        player.isActive = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FullScreenDialogTheme);
        builder.setView(player.adViewHolder.rootView);
        // Not cancelable, so the back key and outside touches cannot dismiss the ad; closing goes
        // through the close button's handler.
        builder.setCancelable(false);
        player.dialog = builder.create();
        player.dialog.setOnShowListener(new DialogShowListener(player));
        // The dismiss listener receives the player, the listener and this ad, tying whatever
        // happens on dismiss to this specific ad.
        player.dialog.setOnDismissListener(new DialogDismissListener(player, adListener, ad));
        player.dialog.show();
        DebugLogger.debug("__AdPlayer showDialog(): Ad Dialog is showing");

        // Rendering starts after show(), so the renderer works inside a dialog that is already on
        // screen.
        player.adCounter.render(activity, player.adViewHolder, ad);
        // If the ad is not visible after rendering, the call stops here: no impression is reported
        // and no click handlers are attached.
        if (!player.isAdVisible()) {
            DebugLogger.warn("__AdPlayer play(): load failed before the ad reached the screen, stop here");
            return;
        }

        DebugLogger.debug("__AdPlayer play(): ad is showing");
        DebugLogger.debug("__Utils onAdShowing(): " + adListener.adName + " id=" + ad.getId());
        // VIDEO ads skip this background task. Other types pass the application context rather
        // than the activity to work that runs on the background executor.
        if (type != Ad.ContentType.VIDEO) {
            Context applicationContext = activity.getApplicationContext();
            Scheduler.background.execute(new SwitchRunnableWithArgument(ad, 1, applicationContext));
        }

        player.reportAdEvent(ad, "impression");

        // Handlers are attached last. The overlay and the report link share one click class, told
        // apart by modes 0 and 1.
        player.adViewHolder.closeButton.setOnClickListener(new ClickAction(0, player));
        player.adViewHolder.clickOverlay.setOnClickListener(new AdClickAction(player, ad, 0));
        player.adViewHolder.reportLink.setOnClickListener(new AdClickAction(player, ad, 1));
    }

    /**
     * Checks three gates in order: a live activity, no activated license, and ads enabled in
     * remote config. It then returns quietly when no interstitial is cached; otherwise it
     * schedules the show.
     */
    public static void showAdIfEnabled(BaseActivity activity, RemoteConfigModel config, Integer delayMillis) {
        if (!isContextAlive(activity)) {
            DebugLogger.error("__Utils showAd(): invalid UI context");
            return;
        }

        if (UsbTetherChecker.isLicenseActivated(activity)) {
            DebugLogger.info("__Utils showAd(): License is activated, no ads will be shown.");
            return;
        }

        // A null config argument is replaced by the provider's current config, so callers may pass
        // null to use the stored one.
        final RemoteConfigModel remoteConfig = (config == null)
                ? RemoteConfigProvider.getInstance(activity).getConfig()
                : config;

        // Compared with Boolean.TRUE, so a null flag counts as disabled instead of failing on
        // unboxing.
        if (Boolean.TRUE.equals(remoteConfig.getAdsEnabled())) {
            DebugLogger.debug("__Utils showAd(): ads enabled, preload ads");

            List<Ad> adList = new ArrayList(
                    AdsCache.getInstance(activity).getCachedAds(INTERSTITIAL_PLACEMENT_ID));
            // An empty cache only logs and returns; nothing here starts loading ads.
            if (adList.isEmpty()) {
                DebugLogger.warn("__Utils showAd(): no ad loaded for interstitial-ad, load first..");
                return;
            }

            // A delay of 0 posts through App.runOnMainThread. Any other value starts a daemon Timer,
            // whose task runs on the timer's own background thread. A negative delay makes
            // Timer.schedule throw, and a null delay fails on unboxing.
            if (delayMillis.intValue() == 0) {
                App.runOnMainThread(new DispatchRunnable("interstitial-ad", 17, activity));
            } else {
                new Timer(true).schedule(new DelayedAdTask(activity, 2), delayMillis.intValue());
            }
        }
    }

    /**
     * A dead activity or null config returns with no message. Otherwise the method shows a toast
     * if licensing is disabled, the license details if it is active, or the activation form.
     */
    public static void showLicenseDialog(BaseActivity activity, RemoteConfigModel config) {
        if (!isContextAlive(activity) || config == null) return;

        // Disabled licensing shows a short toast built from the app context's string resource,
        // with no dialog.
        if (!config.getLicenseSystemEnabled()) {
            DebugLogger.warn("__Utils showLicense(): license disabled");

            Toast.makeText(activity,
                    activity.getApplicationContext().getString(R.string.feature_under_maintenance),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        if (UsbTetherChecker.isLicenseActivated(activity)) {
            DebugLogger.info("__Utils showLicense(): license activated, show details");
            UsbTetherChecker.showLicenseDetails(activity);
        } else {
            DebugLogger.debug("__Utils showLicense(): license not activated, show form");

            LicenseFormModel licenseFormModel = config.getLicenseFormConfig();
            DelegatingCallbacks callback = new DelegatingCallbacks((Object) activity);
            LicenseManager license = LicenseManager.getInstance();
            // If the license manager is not ready, no form is shown and nothing is logged or
            // reported.
            if (license.isReady()) {
                // The product id is the override when one is set, otherwise the package name of
                // the manager's own context.
                String productIdOverride = license.params.getProductIdOverride();
                LicenseFormController dialog = new LicenseFormController(activity, license.apiKey,
                        productIdOverride == null ? license.context.getPackageName() : productIdOverride,
                        HotspotChecker.getDeviceId(license.context),
                        licenseFormModel);
                // The callback wraps the activity and is attached to the form controller, which
                // the activate and contact handlers receive.
                dialog.callback = callback;

                // Inflate custom layout
                View dialogView = activity.getLayoutInflater().inflate(R.layout.renrotor_dialog_license_form, null);
                // Get reference to UI elements in the custom layout
                TextView titleView = dialogView.findViewById(R.id.renrotor_form_title);
                TextView infoView = dialogView.findViewById(R.id.renrotor_form_info);
                TextInputLayout inputLayout = dialogView.findViewById(R.id.layout_license_key);
                EditText inputField = dialogView.findViewById(R.id.renrotor_input_license_key);
                ProgressBar progressBar = dialogView.findViewById(R.id.renrotor_progress_bar);
                TextView statusView = dialogView.findViewById(R.id.renrotor_form_status);
                TextView btnContact = dialogView.findViewById(R.id.renrotor_txt_contact_us);
                Button buttonNegative = dialogView.findViewById(R.id.renrotor_button_cancel);
                Button buttonPositive = dialogView.findViewById(R.id.renrotor_button_activate);

                // Set dynamic content
                LicenseFormModel licenseFormModel2 = (LicenseFormModel) dialog.formConfig;
                // Title and info are replaced only when the form config supplies them, so null
                // values keep the text defined in the layout.
                if (licenseFormModel2.getTitle() != null) {
                    titleView.setText(licenseFormModel2.getTitle());
                }
                if (licenseFormModel2.getInfo() != null) {
                    infoView.setText(licenseFormModel2.getInfo());
                }

                // Build the dialog
                AlertDialogBuilder2 builder2 = new AlertDialogBuilder2(activity);
                // Built from the custom view only, so all buttons come from the layout's own
                // views.
                AlertDialog2 dialog2 = builder2.setView(dialogView).create();

                // Contact is handled by the form controller, cancel by the dialog itself. Activate
                // receives every view it needs to update: input layout, field, status text,
                // progress bar and both buttons.
                btnContact.setOnClickListener(new ClickAction(3, dialog));
                buttonNegative.setOnClickListener(new ClickAction(4, dialog2));
                buttonPositive.setOnClickListener(new LicenseValidateClickListener(dialog, dialog2, inputLayout, inputField, statusView, progressBar, buttonPositive, buttonNegative));

                dialog2.show();
            }
        }
    }

    /**
     * Wraps the list in a transforming list, picking the random-access form when the source
     * supports indexed access and the sequential form otherwise.
     */
    public static AbstractList transformList(List receiver, final Transform transform) {
        if (receiver instanceof RandomAccess) {
            return new TransformedRandomAccessList(receiver, transform);
        } else {
            return new TransformedSequentialList(receiver, transform);
        }
    }

    /**
     * True when either axis needs a measure. That is the case when its behavior is 1 or 2, or when
     * it is 4 and its ratio value is not 2. For example, horizontal 4 with wRatio 2 and vertical 0
     * gives false, while horizontal 4 with wRatio 0 gives true.
     */
    public static boolean needsMeasure(
            final int wRatio,
            final int hRatio,
            final int horizontalDimension,
            final int verticalDimension) {
        final boolean widthMeasure = horizontalDimension == 1
                || horizontalDimension == 2
                || (horizontalDimension == 4 && wRatio != 2);
        final boolean heightMeasure = verticalDimension == 1
                || verticalDimension == 2
                || (verticalDimension == 4 && hRatio != 2);

        return widthMeasure || heightMeasure;
    }

    /**
     * Builds the message on the calling thread, then hands it to the executor; dispatch happens on
     * whatever thread the executor uses, and this method returns at once.
     */
    public static final void logAsync(final Level level, final Executor executor, final Exception throwable, final String message, final Object... args) {
        // The throwable and the varargs are stored as passed, so formatting happens later in the
        // task, not here.
        final LogMessage logMessage = new LogMessage(level, throwable, message, args, 10, false);
        final int mode = LogSettings.mode;
        final LogDispatcher dispatcher = LogDispatchers.get();
        final LogContext logContext = new LogContext();
        // Each call gets a new LogContext, and the dispatcher is read once at call time and passed
        // into the task.
        executor.execute(new LogTask(logContext, dispatcher, logMessage, 20, false));
    }

    /**
     * Map Java class names to Kotlin type names
     * Handles primitive types, boxed types, and common JVM types
     */
    public static String mapToKotlinType(String javaType) {
        // A switch on a String throws NullPointerException for null input. A name not listed
        // returns null, so callers must handle null for unknown types.
        switch (javaType) {
            case JAVA_LANG_OBJECT:
                return KOTLIN_ANY;
            case JAVA_LANG_BOOLEAN:
                return KOTLIN_BOOLEAN;
            case JAVA_LANG_BYTE:
                return KOTLIN_BYTE;
            case JAVA_LANG_CHARACTER:
                return KOTLIN_CHAR;
            case JAVA_LANG_SHORT:
                return KOTLIN_SHORT;
            case JAVA_LANG_INTEGER:
                return KOTLIN_INT;
            case JAVA_LANG_LONG:
                return KOTLIN_LONG;
            case JAVA_LANG_FLOAT:
                return KOTLIN_FLOAT;
            case JAVA_LANG_DOUBLE:
                return KOTLIN_DOUBLE;
            case JAVA_LANG_STRING:
                return KOTLIN_STRING;
            // Collections
            case JAVA_UTIL_LIST:
                return KOTLIN_COLLECTIONS_LIST;
            case JAVA_UTIL_SET:
                return KOTLIN_COLLECTIONS_SET;
            case JAVA_UTIL_MAP:
                return KOTLIN_COLLECTIONS_MAP;
            case JAVA_UTIL_COLLECTION:
                return KOTLIN_COLLECTIONS_COLLECTION;
            case JAVA_UTIL_ITERATOR:
                return KOTLIN_COLLECTIONS_ITERATOR;
            case JAVA_UTIL_MAP_ENTRY:
                return KOTLIN_COLLECTIONS_MAP_ENTRY;
            case JAVA_UTIL_LIST_ITERATOR:
                return KOTLIN_COLLECTIONS_LIST_ITERATOR;
            case JAVA_LANG_ITERABLE:
                return KOTLIN_COLLECTIONS_ITERABLE;
            case JAVA_LANG_COMPARABLE:
                return KOTLIN_COMPARABLE;
            case JAVA_LANG_ENUM:
                return KOTLIN_ENUM;
            case JAVA_LANG_THROWABLE:
                return KOTLIN_THROWABLE;
            case JAVA_LANG_CHAR_SEQUENCE:
                return KOTLIN_CHAR_SEQUENCE;
            case JAVA_LANG_NUMBER:
                return KOTLIN_NUMBER;
            case JAVA_LANG_CLONEABLE:
                return KOTLIN_CLONEABLE;
            case JAVA_LANG_ANNOTATION:
                return KOTLIN_ANNOTATION;
            // The internal JVM companion classes map to the Companion object of the matching
            // Kotlin type.
            case KOTLIN_JVM__DOUBLE_COMPANION_OBJECT:
                return KOTLIN_DOUBLE_COMPANION;
            case KOTLIN_JVM__BYTE_COMPANION_OBJECT:
                return KOTLIN_BYTE_COMPANION;
            case KOTLIN_JVM__BOOLEAN_COMPANION_OBJECT:
                return KOTLIN_BOOLEAN_COMPANION;
            case KOTLIN_JVM__FLOAT_COMPANION_OBJECT:
                return KOTLIN_FLOAT_COMPANION;
            case KOTLIN_JVM__INT_COMPANION_OBJECT:
                return KOTLIN_INT_COMPANION;
            case KOTLIN_JVM__LONG_COMPANION_OBJECT:
                return KOTLIN_LONG_COMPANION;
            case KOTLIN_JVM__SHORT_COMPANION_OBJECT:
                return KOTLIN_SHORT_COMPANION;
            case KOTLIN_JVM__CHAR_COMPANION_OBJECT:
                return KOTLIN_CHAR_COMPANION;
            case KOTLIN_JVM__STRING_COMPANION_OBJECT:
                return KOTLIN_STRING_COMPANION;
            case KOTLIN_JVM__ENUM_COMPANION_OBJECT:
                return KOTLIN_ENUM_COMPANION;
            // Function0 is returned as a literal, while arities 1 through 22 use the named
            // constants below.
            case KOTLIN_JVM__FUNCTION_0:
                return "kotlin.Function0";
            case KOTLIN_JVM__FUNCTION_1:
                return KOTLIN_FUNCTION1;
            case KOTLIN_JVM__FUNCTION_2:
                return KOTLIN_FUNCTION2;
            case KOTLIN_JVM__FUNCTION_3:
                return KOTLIN_FUNCTION3;
            case KOTLIN_JVM__FUNCTION_4:
                return KOTLIN_FUNCTION4;
            case KOTLIN_JVM__FUNCTION_5:
                return KOTLIN_FUNCTION5;
            case KOTLIN_JVM__FUNCTION_6:
                return KOTLIN_FUNCTION6;
            case KOTLIN_JVM__FUNCTION_7:
                return KOTLIN_FUNCTION7;
            case KOTLIN_JVM__FUNCTION_8:
                return KOTLIN_FUNCTION8;
            case KOTLIN_JVM__FUNCTION_9:
                return KOTLIN_FUNCTION9;
            case KOTLIN_JVM__FUNCTION_10:
                return KOTLIN_FUNCTION10;
            case KOTLIN_JVM__FUNCTION_11:
                return KOTLIN_FUNCTION11;
            case KOTLIN_JVM__FUNCTION_12:
                return KOTLIN_FUNCTION12;
            case KOTLIN_JVM__FUNCTION_13:
                return KOTLIN_FUNCTION13;
            case KOTLIN_JVM__FUNCTION_14:
                return KOTLIN_FUNCTION14;
            case KOTLIN_JVM__FUNCTION_15:
                return KOTLIN_FUNCTION15;
            case KOTLIN_JVM__FUNCTION_16:
                return KOTLIN_FUNCTION16;
            case KOTLIN_JVM__FUNCTION_17:
                return KOTLIN_FUNCTION17;
            case KOTLIN_JVM__FUNCTION_18:
                return KOTLIN_FUNCTION18;
            case KOTLIN_JVM__FUNCTION_19:
                return KOTLIN_FUNCTION19;
            case KOTLIN_JVM__FUNCTION_20:
                return KOTLIN_FUNCTION20;
            case KOTLIN_JVM__FUNCTION_21:
                return KOTLIN_FUNCTION21;
            case KOTLIN_JVM__FUNCTION_22:
                return KOTLIN_FUNCTION22;
            // Primitive names map to the same Kotlin type as their boxed class, so int and
            // java.lang.Integer both give kotlin.Int.
            case JVM_PRIMITIVE_BOOLEAN:
                return KOTLIN_BOOLEAN;
            case JVM_PRIMITIVE_BYTE:
                return KOTLIN_BYTE;
            case JVM_PRIMITIVE_CHAR:
                return KOTLIN_CHAR;
            case JVM_PRIMITIVE_SHORT:
                return KOTLIN_SHORT;
            case JVM_PRIMITIVE_INT:
                return KOTLIN_INT;
            case JVM_PRIMITIVE_LONG:
                return KOTLIN_LONG;
            case JVM_PRIMITIVE_FLOAT:
                return KOTLIN_FLOAT;
            case JVM_PRIMITIVE_DOUBLE:
                return KOTLIN_DOUBLE;
        }

        return null;
    }

    /**
     * Map Java class names to Kotlin type simple names
     * Handles primitive types, boxed types, and common JVM types
     */
    public static String mapToKotlinSimpleName(String javaType) {
        // Same keys as mapToKotlinType but returns the short name. Null input throws as above, and
        // an unlisted name gives null.
        switch (javaType) {
            case JAVA_LANG_OBJECT:
                return ANY_TYPE_SIMPLE;
            case JAVA_LANG_BOOLEAN:
                return BOOLEAN_TYPE_SIMPLE;
            case JAVA_LANG_BYTE:
                return BYTE_TYPE_SIMPLE;
            case JAVA_LANG_CHARACTER:
                return CHAR_TYPE_SIMPLE;
            case JAVA_LANG_SHORT:
                return SHORT_TYPE_SIMPLE;
            case JAVA_LANG_INTEGER:
                return INT_TYPE_SIMPLE;
            case JAVA_LANG_LONG:
                return LONG_TYPE_SIMPLE;
            case JAVA_LANG_FLOAT:
                return FLOAT_TYPE_SIMPLE;
            case JAVA_LANG_DOUBLE:
                return DOUBLE_TYPE_SIMPLE;
            case JAVA_LANG_STRING:
                return STRING_TYPE_SIMPLE;
            // Collections
            case JAVA_UTIL_LIST:
                return LIST_TYPE_SIMPLE;
            case JAVA_UTIL_SET:
                return SET_TYPE_SIMPLE;
            case JAVA_UTIL_MAP:
                return MAP_TYPE_SIMPLE;
            case JAVA_UTIL_COLLECTION:
                return COLLECTION_TYPE_SIMPLE;
            case JAVA_UTIL_ITERATOR:
                return ITERATOR_TYPE_SIMPLE;
            case JAVA_UTIL_MAP_ENTRY:
                return ENTRY_TYPE_SIMPLE;
            case JAVA_UTIL_LIST_ITERATOR:
                return LIST_ITERATOR_TYPE_SIMPLE;
            case JAVA_LANG_ITERABLE:
                return ITERABLE_TYPE_SIMPLE;
            case JAVA_LANG_COMPARABLE:
                return COMPARABLE_TYPE_SIMPLE;
            case JAVA_LANG_ENUM:
                return ENUM_TYPE_SIMPLE;
            case JAVA_LANG_THROWABLE:
                return THROWABLE_TYPE_SIMPLE;
            case JAVA_LANG_CHAR_SEQUENCE:
                return CHAR_SEQUENCE_TYPE_SIMPLE;
            case JAVA_LANG_NUMBER:
                return NUMBER_TYPE_SIMPLE;
            case JAVA_LANG_CLONEABLE:
                return CLONEABLE_TYPE_SIMPLE;
            case JAVA_LANG_ANNOTATION:
                return ANNOTATION_TYPE_SIMPLE;
            // All ten companion classes collapse to one name, so a Companion result cannot be
            // traced back to its owning type.
            case KOTLIN_JVM__DOUBLE_COMPANION_OBJECT:
            case KOTLIN_JVM__BYTE_COMPANION_OBJECT:
            case KOTLIN_JVM__BOOLEAN_COMPANION_OBJECT:
            case KOTLIN_JVM__FLOAT_COMPANION_OBJECT:
            case KOTLIN_JVM__INT_COMPANION_OBJECT:
            case KOTLIN_JVM__LONG_COMPANION_OBJECT:
            case KOTLIN_JVM__SHORT_COMPANION_OBJECT:
            case KOTLIN_JVM__CHAR_COMPANION_OBJECT:
            case KOTLIN_JVM__STRING_COMPANION_OBJECT:
            case KOTLIN_JVM__ENUM_COMPANION_OBJECT:
                return KOTLIN_COMPANION_SIMPLE;
            case KOTLIN_JVM__FUNCTION_0:
                return "Function0";
            case KOTLIN_JVM__FUNCTION_1:
                return "Function1";
            case KOTLIN_JVM__FUNCTION_2:
                return "Function2";
            case KOTLIN_JVM__FUNCTION_3:
                return "Function3";
            case KOTLIN_JVM__FUNCTION_4:
                return "Function4";
            case KOTLIN_JVM__FUNCTION_5:
                return "Function5";
            case KOTLIN_JVM__FUNCTION_6:
                return "Function6";
            case KOTLIN_JVM__FUNCTION_7:
                return "Function7";
            case KOTLIN_JVM__FUNCTION_8:
                return "Function8";
            case KOTLIN_JVM__FUNCTION_9:
                return "Function9";
            case KOTLIN_JVM__FUNCTION_10:
                return "Function10";
            case KOTLIN_JVM__FUNCTION_11:
                return "Function11";
            case KOTLIN_JVM__FUNCTION_12:
                return "Function12";
            case KOTLIN_JVM__FUNCTION_13:
                return "Function13";
            case KOTLIN_JVM__FUNCTION_14:
                return "Function14";
            case KOTLIN_JVM__FUNCTION_15:
                return "Function15";
            case KOTLIN_JVM__FUNCTION_16:
                return "Function16";
            case KOTLIN_JVM__FUNCTION_17:
                return "Function17";
            case KOTLIN_JVM__FUNCTION_18:
                return "Function18";
            case KOTLIN_JVM__FUNCTION_19:
                return "Function19";
            case KOTLIN_JVM__FUNCTION_20:
                return "Function20";
            case KOTLIN_JVM__FUNCTION_21:
                return "Function21";
            case KOTLIN_JVM__FUNCTION_22:
                return "Function22";
            // Primitives share the boxed types' short names, for example double and
            // java.lang.Double both give Double.
            case JVM_PRIMITIVE_BOOLEAN:
                return BOOLEAN_TYPE_SIMPLE;
            case JVM_PRIMITIVE_BYTE:
                return BYTE_TYPE_SIMPLE;
            case JVM_PRIMITIVE_CHAR:
                return CHAR_TYPE_SIMPLE;
            case JVM_PRIMITIVE_SHORT:
                return SHORT_TYPE_SIMPLE;
            case JVM_PRIMITIVE_INT:
                return INT_TYPE_SIMPLE;
            case JVM_PRIMITIVE_LONG:
                return LONG_TYPE_SIMPLE;
            case JVM_PRIMITIVE_FLOAT:
                return FLOAT_TYPE_SIMPLE;
            case JVM_PRIMITIVE_DOUBLE:
                return DOUBLE_TYPE_SIMPLE;
        }

        return null;
    }

    // ==========================================
    // Kotlin Type Name Constants
    // ==========================================

    // Kotlin primitive/core types
    private static final String KOTLIN_ANY = "kotlin.Any";
    /**
     * These targets are shared between the boxed and primitive input cases of mapToKotlinType.
     */
    private static final String KOTLIN_BOOLEAN = "kotlin.Boolean";
    private static final String KOTLIN_BYTE = "kotlin.Byte";
    private static final String KOTLIN_CHAR = "kotlin.Char";
    private static final String KOTLIN_SHORT = "kotlin.Short";
    private static final String KOTLIN_INT = "kotlin.Int";
    private static final String KOTLIN_LONG = "kotlin.Long";
    private static final String KOTLIN_FLOAT = "kotlin.Float";
    private static final String KOTLIN_DOUBLE = "kotlin.Double";
    private static final String KOTLIN_STRING = "kotlin.String";

    // Kotlin collection types
    private static final String KOTLIN_COLLECTIONS_LIST = "kotlin.collections.List";
    private static final String KOTLIN_COLLECTIONS_SET = "kotlin.collections.Set";
    private static final String KOTLIN_COLLECTIONS_MAP = "kotlin.collections.Map";
    private static final String KOTLIN_COLLECTIONS_COLLECTION = "kotlin.collections.Collection";
    private static final String KOTLIN_COLLECTIONS_ITERATOR = "kotlin.collections.Iterator";
    /**
     * Output uses a dot for the nested Entry type, while the matching input key uses the JVM
     * dollar form.
     */
    private static final String KOTLIN_COLLECTIONS_MAP_ENTRY = "kotlin.collections.Map.Entry";
    private static final String KOTLIN_COLLECTIONS_LIST_ITERATOR = "kotlin.collections.ListIterator";
    private static final String KOTLIN_COLLECTIONS_ITERABLE = "kotlin.collections.Iterable";

    // Kotlin function types
    private static final String KOTLIN_FUNCTION1 = "kotlin.Function1";
    /**
     * Arities 1 through 22 only; the arity 0 name is written inline in mapToKotlinType.
     */
    private static final String KOTLIN_FUNCTION2 = "kotlin.Function2";
    private static final String KOTLIN_FUNCTION3 = "kotlin.Function3";
    private static final String KOTLIN_FUNCTION4 = "kotlin.Function4";
    private static final String KOTLIN_FUNCTION5 = "kotlin.Function5";
    private static final String KOTLIN_FUNCTION6 = "kotlin.Function6";
    private static final String KOTLIN_FUNCTION7 = "kotlin.Function7";
    private static final String KOTLIN_FUNCTION8 = "kotlin.Function8";
    private static final String KOTLIN_FUNCTION9 = "kotlin.Function9";
    private static final String KOTLIN_FUNCTION10 = "kotlin.Function10";
    private static final String KOTLIN_FUNCTION11 = "kotlin.Function11";
    private static final String KOTLIN_FUNCTION12 = "kotlin.Function12";
    private static final String KOTLIN_FUNCTION13 = "kotlin.Function13";
    private static final String KOTLIN_FUNCTION14 = "kotlin.Function14";
    private static final String KOTLIN_FUNCTION15 = "kotlin.Function15";
    private static final String KOTLIN_FUNCTION16 = "kotlin.Function16";
    private static final String KOTLIN_FUNCTION17 = "kotlin.Function17";
    private static final String KOTLIN_FUNCTION18 = "kotlin.Function18";
    private static final String KOTLIN_FUNCTION19 = "kotlin.Function19";
    private static final String KOTLIN_FUNCTION20 = "kotlin.Function20";
    private static final String KOTLIN_FUNCTION21 = "kotlin.Function21";
    private static final String KOTLIN_FUNCTION22 = "kotlin.Function22";

    // Kotlin core interfaces
    private static final String KOTLIN_COMPARABLE = "kotlin.Comparable";
    private static final String KOTLIN_ENUM = "kotlin.Enum";
    private static final String KOTLIN_THROWABLE = "kotlin.Throwable";
    private static final String KOTLIN_CHAR_SEQUENCE = "kotlin.CharSequence";
    private static final String KOTLIN_NUMBER = "kotlin.Number";
    private static final String KOTLIN_CLONEABLE = "kotlin.Cloneable";
    private static final String KOTLIN_ANNOTATION = "kotlin.Annotation";

    // Kotlin companion objects
    private static final String KOTLIN_DOUBLE_COMPANION = "kotlin.Double.Companion";
    /**
     * Returned only by mapToKotlinType; the short-name mapping uses the single Companion constant
     * instead.
     */
    private static final String KOTLIN_BYTE_COMPANION = "kotlin.Byte.Companion";
    private static final String KOTLIN_BOOLEAN_COMPANION = "kotlin.Boolean.Companion";
    private static final String KOTLIN_FLOAT_COMPANION = "kotlin.Float.Companion";
    private static final String KOTLIN_INT_COMPANION = "kotlin.Int.Companion";
    private static final String KOTLIN_LONG_COMPANION = "kotlin.Long.Companion";
    private static final String KOTLIN_SHORT_COMPANION = "kotlin.Short.Companion";
    private static final String KOTLIN_CHAR_COMPANION = "kotlin.Char.Companion";
    private static final String KOTLIN_STRING_COMPANION = "kotlin.String.Companion";
    private static final String KOTLIN_ENUM_COMPANION = "kotlin.Enum.Companion";

    // JVM types (used as input in mapping but defined as constants for clarity)
    private static final String JAVA_LANG_OBJECT = "java.lang.Object";
    /**
     * Inputs are fully qualified names in the form Class.getName returns them.
     */
    private static final String JAVA_LANG_BOOLEAN = "java.lang.Boolean";
    private static final String JAVA_LANG_BYTE = "java.lang.Byte";
    private static final String JAVA_LANG_CHARACTER = "java.lang.Character";
    private static final String JAVA_LANG_SHORT = "java.lang.Short";
    private static final String JAVA_LANG_INTEGER = "java.lang.Integer";
    private static final String JAVA_LANG_LONG = "java.lang.Long";
    private static final String JAVA_LANG_FLOAT = "java.lang.Float";
    private static final String JAVA_LANG_DOUBLE = "java.lang.Double";
    private static final String JAVA_LANG_STRING = "java.lang.String";

    private static final String JAVA_LANG_COMPARABLE = "java.lang.Comparable";
    private static final String JAVA_LANG_ENUM = "java.lang.Enum";
    private static final String JAVA_LANG_THROWABLE = "java.lang.Throwable";
    private static final String JAVA_LANG_CHAR_SEQUENCE = "java.lang.CharSequence";
    private static final String JAVA_LANG_NUMBER = "java.lang.Number";
    private static final String JAVA_LANG_CLONEABLE = "java.lang.Cloneable";
    private static final String JAVA_LANG_ANNOTATION = "java.lang.annotation.Annotation";

    private static final String JAVA_UTIL_LIST = "java.util.List";
    private static final String JAVA_UTIL_SET = "java.util.Set";
    private static final String JAVA_UTIL_MAP = "java.util.Map";
    private static final String JAVA_UTIL_COLLECTION = "java.util.Collection";
    private static final String JAVA_UTIL_ITERATOR = "java.util.Iterator";
    /**
     * Nested types appear in Class.getName with a dollar sign, so java.util.Map.Entry written with
     * a dot does not match this key.
     */
    private static final String JAVA_UTIL_MAP_ENTRY = "java.util.Map$Entry";
    private static final String JAVA_UTIL_LIST_ITERATOR = "java.util.ListIterator";
    private static final String JAVA_LANG_ITERABLE = "java.lang.Iterable";

    /**
     * Internal JVM class names for the companions; matched as inputs only and never returned.
     */
    private static final String KOTLIN_JVM__DOUBLE_COMPANION_OBJECT = "kotlin.jvm.internal.DoubleCompanionObject";
    private static final String KOTLIN_JVM__BYTE_COMPANION_OBJECT = "kotlin.jvm.internal.ByteCompanionObject";
    private static final String KOTLIN_JVM__BOOLEAN_COMPANION_OBJECT = "kotlin.jvm.internal.BooleanCompanionObject";
    private static final String KOTLIN_JVM__FLOAT_COMPANION_OBJECT = "kotlin.jvm.internal.FloatCompanionObject";
    private static final String KOTLIN_JVM__INT_COMPANION_OBJECT = "kotlin.jvm.internal.IntCompanionObject";
    private static final String KOTLIN_JVM__LONG_COMPANION_OBJECT = "kotlin.jvm.internal.LongCompanionObject";
    private static final String KOTLIN_JVM__SHORT_COMPANION_OBJECT = "kotlin.jvm.internal.ShortCompanionObject";
    private static final String KOTLIN_JVM__CHAR_COMPANION_OBJECT = "kotlin.jvm.internal.CharCompanionObject";
    private static final String KOTLIN_JVM__STRING_COMPANION_OBJECT = "kotlin.jvm.internal.StringCompanionObject";
    private static final String KOTLIN_JVM__ENUM_COMPANION_OBJECT = "kotlin.jvm.internal.EnumCompanionObject";

    /**
     * Function interfaces by arity from 0 to 22. Inputs use the kotlin.jvm.functions package and
     * outputs drop it.
     */
    private static final String KOTLIN_JVM__FUNCTION_0 = "kotlin.jvm.functions.Function0";
    private static final String KOTLIN_JVM__FUNCTION_1 = "kotlin.jvm.functions.Function1";
    private static final String KOTLIN_JVM__FUNCTION_2 = "kotlin.jvm.functions.Function2";
    private static final String KOTLIN_JVM__FUNCTION_3 = "kotlin.jvm.functions.Function3";
    private static final String KOTLIN_JVM__FUNCTION_4 = "kotlin.jvm.functions.Function4";
    private static final String KOTLIN_JVM__FUNCTION_5 = "kotlin.jvm.functions.Function5";
    private static final String KOTLIN_JVM__FUNCTION_6 = "kotlin.jvm.functions.Function6";
    private static final String KOTLIN_JVM__FUNCTION_7 = "kotlin.jvm.functions.Function7";
    private static final String KOTLIN_JVM__FUNCTION_8 = "kotlin.jvm.functions.Function8";
    private static final String KOTLIN_JVM__FUNCTION_9 = "kotlin.jvm.functions.Function9";
    private static final String KOTLIN_JVM__FUNCTION_10 = "kotlin.jvm.functions.Function10";
    private static final String KOTLIN_JVM__FUNCTION_11 = "kotlin.jvm.functions.Function11";
    private static final String KOTLIN_JVM__FUNCTION_12 = "kotlin.jvm.functions.Function12";
    private static final String KOTLIN_JVM__FUNCTION_13 = "kotlin.jvm.functions.Function13";
    private static final String KOTLIN_JVM__FUNCTION_14 = "kotlin.jvm.functions.Function14";
    private static final String KOTLIN_JVM__FUNCTION_15 = "kotlin.jvm.functions.Function15";
    private static final String KOTLIN_JVM__FUNCTION_16 = "kotlin.jvm.functions.Function16";
    private static final String KOTLIN_JVM__FUNCTION_17 = "kotlin.jvm.functions.Function17";
    private static final String KOTLIN_JVM__FUNCTION_18 = "kotlin.jvm.functions.Function18";
    private static final String KOTLIN_JVM__FUNCTION_19 = "kotlin.jvm.functions.Function19";
    private static final String KOTLIN_JVM__FUNCTION_20 = "kotlin.jvm.functions.Function20";
    private static final String KOTLIN_JVM__FUNCTION_21 = "kotlin.jvm.functions.Function21";
    private static final String KOTLIN_JVM__FUNCTION_22 = "kotlin.jvm.functions.Function22";

    /**
     * Primitive type names as Class.getName reports them for primitive classes.
     */
    private static final String JVM_PRIMITIVE_BOOLEAN = "boolean";
    private static final String JVM_PRIMITIVE_BYTE = "byte";
    private static final String JVM_PRIMITIVE_CHAR = "char";
    private static final String JVM_PRIMITIVE_SHORT = "short";
    private static final String JVM_PRIMITIVE_INT = "int";
    private static final String JVM_PRIMITIVE_LONG = "long";
    private static final String JVM_PRIMITIVE_FLOAT = "float";
    private static final String JVM_PRIMITIVE_DOUBLE = "double";

    /**
     * Short names returned by mapToKotlinSimpleName, each without a package prefix.
     */
    private static final String ANY_TYPE_SIMPLE = "Any";
    private static final String BOOLEAN_TYPE_SIMPLE = "Boolean";
    private static final String BYTE_TYPE_SIMPLE = "Byte";
    private static final String CHAR_TYPE_SIMPLE = "Char";
    private static final String SHORT_TYPE_SIMPLE = "Short";
    private static final String INT_TYPE_SIMPLE = "Int";
    private static final String LONG_TYPE_SIMPLE = "Long";
    private static final String FLOAT_TYPE_SIMPLE = "Float";
    private static final String DOUBLE_TYPE_SIMPLE = "Double";
    private static final String STRING_TYPE_SIMPLE = "String";
    private static final String LIST_TYPE_SIMPLE = "List";
    private static final String SET_TYPE_SIMPLE = "Set";
    private static final String MAP_TYPE_SIMPLE = "Map";
    private static final String COLLECTION_TYPE_SIMPLE = "Collection";
    private static final String ITERATOR_TYPE_SIMPLE = "Iterator";
    private static final String ENTRY_TYPE_SIMPLE = "Entry";
    private static final String LIST_ITERATOR_TYPE_SIMPLE = "ListIterator";
    private static final String ITERABLE_TYPE_SIMPLE = "Iterable";
    /**
     * The one short name shared by every companion class input.
     */
    private static final String KOTLIN_COMPANION_SIMPLE = "Companion";
    private static final String COMPARABLE_TYPE_SIMPLE = "Comparable";
    private static final String ENUM_TYPE_SIMPLE = "Enum";
    private static final String THROWABLE_TYPE_SIMPLE = "Throwable";
    private static final String CHAR_SEQUENCE_TYPE_SIMPLE = "CharSequence";
    private static final String NUMBER_TYPE_SIMPLE = "Number";
    private static final String CLONEABLE_TYPE_SIMPLE = "Cloneable";
    private static final String ANNOTATION_TYPE_SIMPLE = "Annotation";

}
