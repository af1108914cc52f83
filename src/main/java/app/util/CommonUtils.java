/*
 * Gathers stateless helpers and four interface implementations: styleable attribute ID arrays,
 * hash capacity sizing, card corner and padding updates, Opus header and packet-duration
 * arithmetic, byte-string escaping, coroutine resumption, and an SQLite open-helper factory. There
 * are no instance fields, and every static field is assigned once during class initialization, so
 * the only shared state is those arrays and markers. Data moves through a few chains.
 * startCoroutineCancellable feeds resumeCancellable, which wraps its value with wrapResult before
 * storing it. buildOpusHeaders converts sample counts with samplesToNanos and serializes them with
 * toNativeBytes. setRadius reads back through getCardBackground, getRadius and getShadowSize to
 * compute padding.
 */
package app.util;

import android.os.OutcomeReceiver;

import androidx.cardview.widget.CardView;
import androidx.core.os.ContinuationOutcomeReceiver;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import com.google.android.gms.internal.ads.BindingHelper;
import com.google.android.gms.internal.ads.BindingTarget;
import com.google.android.gms.internal.ads.ByteString;
import com.google.android.gms.internal.ads.DirectExecutor;
import com.google.android.gms.internal.ads.ImmutableSet;
import com.google.android.gms.internal.ads.ImmutableSetIterator;
import com.google.android.gms.internal.ads.LabelBinding;
import com.google.android.gms.internal.ads.Predicate;
import com.google.android.gms.internal.ads.TextBinding;
import com.google.android.gms.internal.ads.UnmodifiableIterator;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Because the class holds no instance fields, one instance can be handed out as any of the four
 * interfaces it implements, and each override depends only on its arguments, if any.
 */
public final class CommonUtils implements com.google.android.gms.tasks.Continuation, o8.ObjectFactory, SupportSQLiteOpenHelper.Factory, v0.ExceptionHandler {
    /**
     * Each Symbol is its own object, so a state checked against these markers has to be compared
     * by reference; the string only labels it.
     */
    public static final Symbol undefinedMarker = new Symbol("UNDEFINED");
    public static final Symbol reusableClaimedMarker = new Symbol("REUSABLE_CLAIMED");
    /**
     * Every entry is an attribute resource ID, with framework attributes listed before the app's
     * own. When such an array is passed to obtainStyledAttributes, the value for each attribute is
     * read at that entry's position in the returned TypedArray. Inserting, removing or reordering
     * entries therefore shifts the index every reader uses.
     */
    public static final int[] appBarLayoutAttrs = {android.R.attr.background, android.R.attr.touchscreenBlocksFocus, android.R.attr.keyboardNavigationCluster, com.assistant.android.permission.manager.R.attr.elevation, com.assistant.android.permission.manager.R.attr.expanded, com.assistant.android.permission.manager.R.attr.liftOnScroll, com.assistant.android.permission.manager.R.attr.liftOnScrollColor, com.assistant.android.permission.manager.R.attr.liftOnScrollTargetViewId, com.assistant.android.permission.manager.R.attr.statusBarForeground};
    public static final int[] appBarLayoutScrollAttrs = {com.assistant.android.permission.manager.R.attr.layout_scrollEffect, com.assistant.android.permission.manager.R.attr.layout_scrollFlags, com.assistant.android.permission.manager.R.attr.layout_scrollInterpolator};
    public static final int[] bottomSheetAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.assistant.android.permission.manager.R.attr.backgroundTint, com.assistant.android.permission.manager.R.attr.behavior_draggable, com.assistant.android.permission.manager.R.attr.behavior_expandedOffset, com.assistant.android.permission.manager.R.attr.behavior_fitToContents, com.assistant.android.permission.manager.R.attr.behavior_halfExpandedRatio, com.assistant.android.permission.manager.R.attr.behavior_hideable, com.assistant.android.permission.manager.R.attr.behavior_peekHeight, com.assistant.android.permission.manager.R.attr.behavior_saveFlags, com.assistant.android.permission.manager.R.attr.behavior_significantVelocityThreshold, com.assistant.android.permission.manager.R.attr.behavior_skipCollapsed, com.assistant.android.permission.manager.R.attr.gestureInsetBottomIgnored, com.assistant.android.permission.manager.R.attr.marginLeftSystemWindowInsets, com.assistant.android.permission.manager.R.attr.marginRightSystemWindowInsets, com.assistant.android.permission.manager.R.attr.marginTopSystemWindowInsets, com.assistant.android.permission.manager.R.attr.paddingBottomSystemWindowInsets, com.assistant.android.permission.manager.R.attr.paddingLeftSystemWindowInsets, com.assistant.android.permission.manager.R.attr.paddingRightSystemWindowInsets, com.assistant.android.permission.manager.R.attr.paddingTopSystemWindowInsets, com.assistant.android.permission.manager.R.attr.shapeAppearance, com.assistant.android.permission.manager.R.attr.shapeAppearanceOverlay, com.assistant.android.permission.manager.R.attr.shouldRemoveExpandedCorners};
    public static final int[] chipAttrs = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, com.assistant.android.permission.manager.R.attr.checkedIcon, com.assistant.android.permission.manager.R.attr.checkedIconEnabled, com.assistant.android.permission.manager.R.attr.checkedIconTint, com.assistant.android.permission.manager.R.attr.checkedIconVisible, com.assistant.android.permission.manager.R.attr.chipBackgroundColor, com.assistant.android.permission.manager.R.attr.chipCornerRadius, com.assistant.android.permission.manager.R.attr.chipEndPadding, com.assistant.android.permission.manager.R.attr.chipIcon, com.assistant.android.permission.manager.R.attr.chipIconEnabled, com.assistant.android.permission.manager.R.attr.chipIconSize, com.assistant.android.permission.manager.R.attr.chipIconTint, com.assistant.android.permission.manager.R.attr.chipIconVisible, com.assistant.android.permission.manager.R.attr.chipMinHeight, com.assistant.android.permission.manager.R.attr.chipMinTouchTargetSize, com.assistant.android.permission.manager.R.attr.chipStartPadding, com.assistant.android.permission.manager.R.attr.chipStrokeColor, com.assistant.android.permission.manager.R.attr.chipStrokeWidth, com.assistant.android.permission.manager.R.attr.chipSurfaceColor, com.assistant.android.permission.manager.R.attr.closeIcon, com.assistant.android.permission.manager.R.attr.closeIconEnabled, com.assistant.android.permission.manager.R.attr.closeIconEndPadding, com.assistant.android.permission.manager.R.attr.closeIconSize, com.assistant.android.permission.manager.R.attr.closeIconStartPadding, com.assistant.android.permission.manager.R.attr.closeIconTint, com.assistant.android.permission.manager.R.attr.closeIconVisible, com.assistant.android.permission.manager.R.attr.ensureMinTouchTargetSize, com.assistant.android.permission.manager.R.attr.hideMotionSpec, com.assistant.android.permission.manager.R.attr.iconEndPadding, com.assistant.android.permission.manager.R.attr.iconStartPadding, com.assistant.android.permission.manager.R.attr.rippleColor, com.assistant.android.permission.manager.R.attr.shapeAppearance, com.assistant.android.permission.manager.R.attr.shapeAppearanceOverlay, com.assistant.android.permission.manager.R.attr.showMotionSpec, com.assistant.android.permission.manager.R.attr.textEndPadding, com.assistant.android.permission.manager.R.attr.textStartPadding};
    public static final int[] clockFaceAttrs = {com.assistant.android.permission.manager.R.attr.clockFaceBackgroundColor, com.assistant.android.permission.manager.R.attr.clockNumberTextColor};
    public static final int[] clockHandAttrs = {com.assistant.android.permission.manager.R.attr.clockHandColor, com.assistant.android.permission.manager.R.attr.materialCircleRadius, com.assistant.android.permission.manager.R.attr.selectorSize};
    public static final int[] collapsingToolbarAttrs = {com.assistant.android.permission.manager.R.attr.collapsedTitleGravity, com.assistant.android.permission.manager.R.attr.collapsedTitleTextAppearance, com.assistant.android.permission.manager.R.attr.collapsedTitleTextColor, com.assistant.android.permission.manager.R.attr.contentScrim, com.assistant.android.permission.manager.R.attr.expandedTitleGravity, com.assistant.android.permission.manager.R.attr.expandedTitleMargin, com.assistant.android.permission.manager.R.attr.expandedTitleMarginBottom, com.assistant.android.permission.manager.R.attr.expandedTitleMarginEnd, com.assistant.android.permission.manager.R.attr.expandedTitleMarginStart, com.assistant.android.permission.manager.R.attr.expandedTitleMarginTop, com.assistant.android.permission.manager.R.attr.expandedTitleTextAppearance, com.assistant.android.permission.manager.R.attr.expandedTitleTextColor, com.assistant.android.permission.manager.R.attr.extraMultilineHeightEnabled, com.assistant.android.permission.manager.R.attr.forceApplySystemWindowInsetTop, com.assistant.android.permission.manager.R.attr.maxLines, com.assistant.android.permission.manager.R.attr.scrimAnimationDuration, com.assistant.android.permission.manager.R.attr.scrimVisibleHeightTrigger, com.assistant.android.permission.manager.R.attr.statusBarScrim, com.assistant.android.permission.manager.R.attr.title, com.assistant.android.permission.manager.R.attr.titleCollapseMode, com.assistant.android.permission.manager.R.attr.titleEnabled, com.assistant.android.permission.manager.R.attr.titlePositionInterpolator, com.assistant.android.permission.manager.R.attr.titleTextEllipsize, com.assistant.android.permission.manager.R.attr.toolbarId};
    public static final int[] collapsingToolbarChildAttrs = {com.assistant.android.permission.manager.R.attr.layout_collapseMode, com.assistant.android.permission.manager.R.attr.layout_collapseParallaxMultiplier};
    public static final int[] extendedFabBehaviorAttrs = {com.assistant.android.permission.manager.R.attr.behavior_autoHide, com.assistant.android.permission.manager.R.attr.behavior_autoShrink};
    public static final int[] floatingActionButtonAttrs = {android.R.attr.enabled, com.assistant.android.permission.manager.R.attr.backgroundTint, com.assistant.android.permission.manager.R.attr.backgroundTintMode, com.assistant.android.permission.manager.R.attr.borderWidth, com.assistant.android.permission.manager.R.attr.elevation, com.assistant.android.permission.manager.R.attr.ensureMinTouchTargetSize, com.assistant.android.permission.manager.R.attr.fabCustomSize, com.assistant.android.permission.manager.R.attr.fabSize, com.assistant.android.permission.manager.R.attr.hideMotionSpec, com.assistant.android.permission.manager.R.attr.hoveredFocusedTranslationZ, com.assistant.android.permission.manager.R.attr.maxImageSize, com.assistant.android.permission.manager.R.attr.pressedTranslationZ, com.assistant.android.permission.manager.R.attr.rippleColor, com.assistant.android.permission.manager.R.attr.shapeAppearance, com.assistant.android.permission.manager.R.attr.shapeAppearanceOverlay, com.assistant.android.permission.manager.R.attr.showMotionSpec, com.assistant.android.permission.manager.R.attr.useCompatPadding};
    public static final int[] floatingActionButtonBehaviorAttrs = {com.assistant.android.permission.manager.R.attr.behavior_autoHide};
    public static final int[] foregroundAttrs = {android.R.attr.foreground, android.R.attr.foregroundGravity, com.assistant.android.permission.manager.R.attr.foregroundInsidePadding};
    public static final int[] autoCompleteTextViewAttrs = {android.R.attr.inputType, android.R.attr.popupElevation, com.assistant.android.permission.manager.R.attr.simpleItemLayout, com.assistant.android.permission.manager.R.attr.simpleItemSelectedColor, com.assistant.android.permission.manager.R.attr.simpleItemSelectedRippleColor, com.assistant.android.permission.manager.R.attr.simpleItems};
    public static final int[] materialButtonAttrs = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, com.assistant.android.permission.manager.R.attr.backgroundTint, com.assistant.android.permission.manager.R.attr.backgroundTintMode, com.assistant.android.permission.manager.R.attr.cornerRadius, com.assistant.android.permission.manager.R.attr.elevation, com.assistant.android.permission.manager.R.attr.icon, com.assistant.android.permission.manager.R.attr.iconGravity, com.assistant.android.permission.manager.R.attr.iconPadding, com.assistant.android.permission.manager.R.attr.iconSize, com.assistant.android.permission.manager.R.attr.iconTint, com.assistant.android.permission.manager.R.attr.iconTintMode, com.assistant.android.permission.manager.R.attr.rippleColor, com.assistant.android.permission.manager.R.attr.shapeAppearance, com.assistant.android.permission.manager.R.attr.shapeAppearanceOverlay, com.assistant.android.permission.manager.R.attr.strokeColor, com.assistant.android.permission.manager.R.attr.strokeWidth, com.assistant.android.permission.manager.R.attr.toggleCheckedStateOnClick};
    public static final int[] materialButtonToggleGroupAttrs = {android.R.attr.enabled, com.assistant.android.permission.manager.R.attr.checkedButton, com.assistant.android.permission.manager.R.attr.selectionRequired, com.assistant.android.permission.manager.R.attr.singleSelection};
    public static final int[] materialCalendarAttrs = {android.R.attr.windowFullscreen, com.assistant.android.permission.manager.R.attr.dayInvalidStyle, com.assistant.android.permission.manager.R.attr.daySelectedStyle, com.assistant.android.permission.manager.R.attr.dayStyle, com.assistant.android.permission.manager.R.attr.dayTodayStyle, com.assistant.android.permission.manager.R.attr.nestedScrollable, com.assistant.android.permission.manager.R.attr.rangeFillColor, com.assistant.android.permission.manager.R.attr.yearSelectedStyle, com.assistant.android.permission.manager.R.attr.yearStyle, com.assistant.android.permission.manager.R.attr.yearTodayStyle};
    public static final int[] navigationItemAttrs = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, com.assistant.android.permission.manager.R.attr.itemFillColor, com.assistant.android.permission.manager.R.attr.itemShapeAppearance, com.assistant.android.permission.manager.R.attr.itemShapeAppearanceOverlay, com.assistant.android.permission.manager.R.attr.itemStrokeColor, com.assistant.android.permission.manager.R.attr.itemStrokeWidth, com.assistant.android.permission.manager.R.attr.itemTextColor};
    public static final int[] materialCheckBoxAttrs = {android.R.attr.button, com.assistant.android.permission.manager.R.attr.buttonCompat, com.assistant.android.permission.manager.R.attr.buttonIcon, com.assistant.android.permission.manager.R.attr.buttonIconTint, com.assistant.android.permission.manager.R.attr.buttonIconTintMode, com.assistant.android.permission.manager.R.attr.buttonTint, com.assistant.android.permission.manager.R.attr.centerIfNoTextEnabled, com.assistant.android.permission.manager.R.attr.checkedState, com.assistant.android.permission.manager.R.attr.errorAccessibilityLabel, com.assistant.android.permission.manager.R.attr.errorShown, com.assistant.android.permission.manager.R.attr.useMaterialThemeColors};
    public static final int[] materialRadioButtonAttrs = {com.assistant.android.permission.manager.R.attr.buttonTint, com.assistant.android.permission.manager.R.attr.useMaterialThemeColors};
    public static final int[] shapeableImageViewAttrs = {com.assistant.android.permission.manager.R.attr.shapeAppearance, com.assistant.android.permission.manager.R.attr.shapeAppearanceOverlay};
    /**
     * Differs from textAppearanceLineHeightAttrs only in its first entry. The two lineHeight
     * entries are separate IDs, one from the framework and one from the app, so each keeps its own
     * index.
     */
    public static final int[] lineHeightTextAttrs = {android.R.attr.letterSpacing, android.R.attr.lineHeight, com.assistant.android.permission.manager.R.attr.lineHeight};
    /**
     * This field and the ones after it are blank finals assigned in the static block below, which
     * runs once when the class is initialized; each must be assigned exactly once there.
     */
    public static final int[] textAppearanceLineHeightAttrs;
    public static final int[] materialToolbarAttrs;
    public static final int[] materialCircleRadiusAttrs;
    public static final int[] overlapTopAttrs;
    public static final int[] shapeAppearanceAttrs;
    public static final int[] shapeableViewAttrs;
    public static final int[] snackbarAttrs;
    public static final int[] textAppearanceAttrs;
    public static final int[] textInputFocusedRectAttrs;
    public static final int[] textInputLayoutAttrs;
    public static final int[] themeEnforcementAttrs;

    static {
        textAppearanceLineHeightAttrs = new int[]{android.R.attr.textAppearance, android.R.attr.lineHeight, com.assistant.android.permission.manager.R.attr.lineHeight};
        materialToolbarAttrs = new int[]{com.assistant.android.permission.manager.R.attr.logoAdjustViewBounds, com.assistant.android.permission.manager.R.attr.logoScaleType, com.assistant.android.permission.manager.R.attr.navigationIconTint, com.assistant.android.permission.manager.R.attr.subtitleCentered, com.assistant.android.permission.manager.R.attr.titleCentered};
        materialCircleRadiusAttrs = new int[]{com.assistant.android.permission.manager.R.attr.materialCircleRadius};
        overlapTopAttrs = new int[]{com.assistant.android.permission.manager.R.attr.behavior_overlapTop};
        shapeAppearanceAttrs = new int[]{com.assistant.android.permission.manager.R.attr.cornerFamily, com.assistant.android.permission.manager.R.attr.cornerFamilyBottomLeft, com.assistant.android.permission.manager.R.attr.cornerFamilyBottomRight, com.assistant.android.permission.manager.R.attr.cornerFamilyTopLeft, com.assistant.android.permission.manager.R.attr.cornerFamilyTopRight, com.assistant.android.permission.manager.R.attr.cornerSize, com.assistant.android.permission.manager.R.attr.cornerSizeBottomLeft, com.assistant.android.permission.manager.R.attr.cornerSizeBottomRight, com.assistant.android.permission.manager.R.attr.cornerSizeTopLeft, com.assistant.android.permission.manager.R.attr.cornerSizeTopRight};
        // The first five entries match the first five of bottomSheetAttrs, so indexes 0 to 4 refer
        // to the same attributes in both arrays.
        shapeableViewAttrs = new int[]{android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.assistant.android.permission.manager.R.attr.backgroundTint, com.assistant.android.permission.manager.R.attr.behavior_draggable, com.assistant.android.permission.manager.R.attr.coplanarSiblingViewId, com.assistant.android.permission.manager.R.attr.shapeAppearance, com.assistant.android.permission.manager.R.attr.shapeAppearanceOverlay};
        snackbarAttrs = new int[]{android.R.attr.maxWidth, com.assistant.android.permission.manager.R.attr.actionTextColorAlpha, com.assistant.android.permission.manager.R.attr.animationMode, com.assistant.android.permission.manager.R.attr.backgroundOverlayColorAlpha, com.assistant.android.permission.manager.R.attr.backgroundTint, com.assistant.android.permission.manager.R.attr.backgroundTintMode, com.assistant.android.permission.manager.R.attr.elevation, com.assistant.android.permission.manager.R.attr.maxActionInlineWidth, com.assistant.android.permission.manager.R.attr.shapeAppearance, com.assistant.android.permission.manager.R.attr.shapeAppearanceOverlay};
        textAppearanceAttrs = new int[]{android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.assistant.android.permission.manager.R.attr.fontFamily, com.assistant.android.permission.manager.R.attr.fontVariationSettings, com.assistant.android.permission.manager.R.attr.textAllCaps, com.assistant.android.permission.manager.R.attr.textLocale};
        textInputFocusedRectAttrs = new int[]{com.assistant.android.permission.manager.R.attr.textInputLayoutFocusedRectEnabled};
        textInputLayoutAttrs = new int[]{android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, com.assistant.android.permission.manager.R.attr.boxBackgroundColor, com.assistant.android.permission.manager.R.attr.boxBackgroundMode, com.assistant.android.permission.manager.R.attr.boxCollapsedPaddingTop, com.assistant.android.permission.manager.R.attr.boxCornerRadiusBottomEnd, com.assistant.android.permission.manager.R.attr.boxCornerRadiusBottomStart, com.assistant.android.permission.manager.R.attr.boxCornerRadiusTopEnd, com.assistant.android.permission.manager.R.attr.boxCornerRadiusTopStart, com.assistant.android.permission.manager.R.attr.boxStrokeColor, com.assistant.android.permission.manager.R.attr.boxStrokeErrorColor, com.assistant.android.permission.manager.R.attr.boxStrokeWidth, com.assistant.android.permission.manager.R.attr.boxStrokeWidthFocused, com.assistant.android.permission.manager.R.attr.counterEnabled, com.assistant.android.permission.manager.R.attr.counterMaxLength, com.assistant.android.permission.manager.R.attr.counterOverflowTextAppearance, com.assistant.android.permission.manager.R.attr.counterOverflowTextColor, com.assistant.android.permission.manager.R.attr.counterTextAppearance, com.assistant.android.permission.manager.R.attr.counterTextColor, com.assistant.android.permission.manager.R.attr.endIconCheckable, com.assistant.android.permission.manager.R.attr.endIconContentDescription, com.assistant.android.permission.manager.R.attr.endIconDrawable, com.assistant.android.permission.manager.R.attr.endIconMinSize, com.assistant.android.permission.manager.R.attr.endIconMode, com.assistant.android.permission.manager.R.attr.endIconScaleType, com.assistant.android.permission.manager.R.attr.endIconTint, com.assistant.android.permission.manager.R.attr.endIconTintMode, com.assistant.android.permission.manager.R.attr.errorAccessibilityLiveRegion, com.assistant.android.permission.manager.R.attr.errorContentDescription, com.assistant.android.permission.manager.R.attr.errorEnabled, com.assistant.android.permission.manager.R.attr.errorIconDrawable, com.assistant.android.permission.manager.R.attr.errorIconTint, com.assistant.android.permission.manager.R.attr.errorIconTintMode, com.assistant.android.permission.manager.R.attr.errorTextAppearance, com.assistant.android.permission.manager.R.attr.errorTextColor, com.assistant.android.permission.manager.R.attr.expandedHintEnabled, com.assistant.android.permission.manager.R.attr.helperText, com.assistant.android.permission.manager.R.attr.helperTextEnabled, com.assistant.android.permission.manager.R.attr.helperTextTextAppearance, com.assistant.android.permission.manager.R.attr.helperTextTextColor, com.assistant.android.permission.manager.R.attr.hintAnimationEnabled, com.assistant.android.permission.manager.R.attr.hintEnabled, com.assistant.android.permission.manager.R.attr.hintTextAppearance, com.assistant.android.permission.manager.R.attr.hintTextColor, com.assistant.android.permission.manager.R.attr.passwordToggleContentDescription, com.assistant.android.permission.manager.R.attr.passwordToggleDrawable, com.assistant.android.permission.manager.R.attr.passwordToggleEnabled, com.assistant.android.permission.manager.R.attr.passwordToggleTint, com.assistant.android.permission.manager.R.attr.passwordToggleTintMode, com.assistant.android.permission.manager.R.attr.placeholderText, com.assistant.android.permission.manager.R.attr.placeholderTextAppearance, com.assistant.android.permission.manager.R.attr.placeholderTextColor, com.assistant.android.permission.manager.R.attr.prefixText, com.assistant.android.permission.manager.R.attr.prefixTextAppearance, com.assistant.android.permission.manager.R.attr.prefixTextColor, com.assistant.android.permission.manager.R.attr.shapeAppearance, com.assistant.android.permission.manager.R.attr.shapeAppearanceOverlay, com.assistant.android.permission.manager.R.attr.startIconCheckable, com.assistant.android.permission.manager.R.attr.startIconContentDescription, com.assistant.android.permission.manager.R.attr.startIconDrawable, com.assistant.android.permission.manager.R.attr.startIconMinSize, com.assistant.android.permission.manager.R.attr.startIconScaleType, com.assistant.android.permission.manager.R.attr.startIconTint, com.assistant.android.permission.manager.R.attr.startIconTintMode, com.assistant.android.permission.manager.R.attr.suffixText, com.assistant.android.permission.manager.R.attr.suffixTextAppearance, com.assistant.android.permission.manager.R.attr.suffixTextColor};
        themeEnforcementAttrs = new int[]{android.R.attr.textAppearance, com.assistant.android.permission.manager.R.attr.enforceMaterialTheme, com.assistant.android.permission.manager.R.attr.enforceTextAppearance};
    }

    /**
     * Small sizes just add one: 0 gives 1 and 2 gives 3. From 3 upward the size is divided by
     * 0.75, one is added, and the result is truncated: 3 gives 5, 12 gives 17 and 100 gives 134,
     * so for these sizes the entries stay below three quarters of the returned capacity.
     */
    public static int expandedCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // Inputs from 3 up to 1073741823 give at most about 1.43 billion, which is inside the int
        // range; larger inputs return Integer.MAX_VALUE directly.
        if (expectedSize < 1073741824) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * The returned receiver wraps the given continuation, so an outcome delivered to it resumes
     * that coroutine; this call itself does not suspend or wait.
     */
    public static final OutcomeReceiver asOutcomeReceiver(Continuation continuation) {
        return new ContinuationOutcomeReceiver<>(continuation);
    }

    /**
     * Each call returns a new o8.CreatedObject.
     */
    @Override // o8.ObjectFactory
    public Object create() {
        return new o8.CreatedObject<>();
    }

    /**
     * Casts the delegate to CardView.a and its field a to q.b_2. A delegate of any other q.a_2
     * type, or a field holding another type, makes the cast throw ClassCastException. getRadius,
     * getShadowSize and setRadius all go through this method.
     */
    public q.b_2 getCardBackground(q.a_2 cardViewDelegate) {
        return (q.b_2) ((CardView.a) cardViewDelegate).a;
    }

    /**
     * Reads field e of the object returned by getCardBackground, which is where setRadius stores
     * its value.
     */
    public float getRadius(q.a_2 cardViewDelegate) {
        return getCardBackground(cardViewDelegate).e;
    }

    /**
     * Reads field a of the object returned by getCardBackground; none of the methods here write
     * it.
     */
    public float getShadowSize(q.a_2 cardViewDelegate) {
        return getCardBackground(cardViewDelegate).a;
    }

    public void setRadius(q.a_2 cardViewDelegate, float value) {
        q.b_2 cardBackground = getCardBackground(cardViewDelegate);
        CardView.a delegate = (CardView.a) cardViewDelegate;
        // Both flags are read fresh from the delegate on each call, so a change to compat padding
        // alone, with the same radius, still counts as a change below.
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean delegateFlag = delegate.a();
        // The new value and both flags are compared against the stored ones. Only when one differs
        // are the three fields stored and c(null) and invalidateSelf() called, so repeated calls
        // with the same inputs skip that work. The padding below is recomputed on every call
        // regardless.
        if (value != cardBackground.e || cardBackground.f != useCompatPadding || cardBackground.g != delegateFlag) {
            cardBackground.e = value;
            cardBackground.f = useCompatPadding;
            cardBackground.g = delegateFlag;
            cardBackground.c(null);
            cardBackground.invalidateSelf();
        }
        // When compat padding is off, all four arguments to b are zero and the shadow-based
        // computation is skipped.
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.b(0, 0, 0, 0);
            return;
        }
        // After the block above, field e always holds value, so radius here is the value just
        // passed in.
        float radius = getRadius(cardViewDelegate);
        float shadowSize = getShadowSize(cardViewDelegate);
        // Math.ceil rounds any fraction up before the cast, so 4.2 becomes 5. The horizontal
        // figure goes to the first and third arguments of b, and the vertical figure to the second
        // and fourth.
        int horizontalPadding = (int) Math.ceil(q.c_2.a(radius, shadowSize, delegate.a()));
        int verticalPadding = (int) Math.ceil(q.c_2.b(radius, shadowSize, delegate.a()));
        delegate.b(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * Both binders hand the same target and executor to BindingHelper.bind and differ only in the
     * binding object they build around the text.
     */
    public static void bindText(BindingTarget target, String text) {
        BindingHelper.bind(target, new TextBinding(text), DirectExecutor.INSTANCE);
    }

    /**
     * LabelBinding receives the constant 5 alongside the text; nothing else differs from bindText.
     */
    public static void bindLabel(BindingTarget target, String text) {
        BindingHelper.bind(target, new LabelBinding(text, 5), DirectExecutor.INSTANCE);
    }

    /**
     * Removes matching elements above {@code to}, then every element in {@code [from, to)}.
     */
    public static void removeMatchingInRange(List list, Predicate predicate, int from, int to) {
        // Walks downward from the last index so a removal never shifts an index not yet visited.
        // The loop stops at index to, so the element at to is neither tested nor removed. Example:
        // [a,b,c,d,e,f] with from 1, to 3 and a predicate matching only e. The first loop checks f
        // and removes e, the second removes indexes 2 then 1, leaving [a,d,f].
        int size = list.size();
        while (true) {
            size--;
            if (size <= to) {
                break;
            } else if (predicate.apply(list.get(size))) {
                list.remove(size);
            }
        }
        // Removes indexes to-1 down to from, and does nothing when from >= to. It needs from >= 0
        // and to no greater than the list size, or remove throws IndexOutOfBoundsException.
        while (true) {
            to--;
            if (to < from) {
                return;
            }
            list.remove(to);
        }
    }

    @Override // Continuation
    public Object then(Task task) {
        // The task is never read, so its result or exception is not inspected, and the value
        // handed on is always null.
        return null;
    }

    public static List buildOpusHeaders(byte[] header) {
        byte[] preSkipBytes;
        byte[] seekPreRollBytes;
        // Pre-skip sample count, stored little-endian at offset 10.
        long preSkip = ((header[11] & 255) << 8) | (header[10] & 255);
        // The list holds three entries in fixed order. The first is the caller's own header array,
        // the same array and not a copy. The second and third are the pre-skip delay and the seek
        // pre-roll, each in nanoseconds as eight native-order bytes. The header must be at least
        // 12 bytes long, or reading index 11 throws.
        ArrayList headers = new ArrayList(3);
        headers.add(header);
        // For header[10] = 0x38 and header[11] = 0x01 the pre-skip is 0x0138 = 312 samples, which
        // samplesToNanos turns into 6,500,000 ns.
        preSkipBytes = toNativeBytes(samplesToNanos(preSkip));
        headers.add(preSkipBytes);
        // 3840 samples give 3840 * 1,000,000,000 / 48,000 = 80,000,000 ns, the same for every
        // header.
        seekPreRollBytes = toNativeBytes(samplesToNanos(3840L));
        headers.add(seekPreRollBytes);
        return headers;
    }

    /**
     * Returns the duration of an Opus packet in microseconds, from its TOC byte and the following byte.
     */
    public static long getPacketDurationUs(byte toc, byte frameCountByte) {
        int tocValue = toc & 0xff;
        // Only the low two bits choose the frame count: 0 gives one frame, 1 or 2 give two, and 3
        // takes the low six bits of the second byte, so 0 to 63 frames.
        int frameCountCode = tocValue & 3;
        int frameCount = 2;
        if (frameCountCode != 0) {
            if (frameCountCode != 1 && frameCountCode != 2) {
                frameCount = frameCountByte & 0x3f;
            }
        } else {
            frameCount = 1;
        }
        // The top five bits form config, 0 to 31, and its low two bits pick the per-frame length
        // in microseconds. Config 16 to 31 gives 2500 shifted by 0 to 3, so 2500 to 20000. Config
        // 12 to 15 gives 10000 or 20000 from the lowest bit. Below 12 it gives 10000, 20000 or
        // 40000, or 60000 when the index is 3.
        int config = tocValue >> 3;
        int frameSizeIndex = config & 3;
        // Example: TOC 0xFC has count code 0 and config 31, so one frame of 2500 << 3 = 20000 us.
        // TOC 0x0B with second byte 0x05 has count code 3, giving five frames, and config 1,
        // giving 20000 us each, for 100000 us. The second byte is ignored unless the count code is
        // 3.
        return (long) frameCount * (config >= 16 ? 2500 << frameSizeIndex : config >= 12 ? 10000 << (frameSizeIndex & 1) : frameSizeIndex == 3 ? 60000 : 10000 << frameSizeIndex);
    }

    /**
     * Converts a sample count at 48 kHz to nanoseconds.
     */
    public static long samplesToNanos(long samples) {
        // Multiplies before dividing so sub-second precision survives. The division truncates, so
        // 1 sample gives 20833 ns and 48000 gives exactly 1,000,000,000. Sample counts above
        // roughly 9.2 billion overflow the long product.
        return samples * 1000000000L / 48000L;
    }

    public static String escapeString(ByteString bytes) {
        String escape;
        // The initial capacity of one char per byte is only a lower bound, since every escape adds
        // characters; the builder grows as needed.
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            // Each byte is compared as an int. Double quote, apostrophe and backslash each get a
            // preceding backslash, codes 7 to 13 map to their named escapes, and anything else
            // from 32 to 126 is copied as is.
            int value = bytes.byteAt(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                escape = "\\a";
                                break;
                            case 8:
                                escape = "\\b";
                                break;
                            case 9:
                                escape = "\\t";
                                break;
                            case 10:
                                escape = "\\n";
                                break;
                            case 11:
                                escape = "\\v";
                                break;
                            case 12:
                                escape = "\\f";
                                break;
                            case 13:
                                escape = "\\r";
                                break;
                            default:
                                // Non-printable bytes are written as a three-digit octal escape.
                                if (value < 32 || value > 126) {
                                    sb.append('\\');
                                    // The three digits come from bits 6-7, 3-5 and 0-2, each added
                                    // to the code of '0'. A negative value, as a signed byte would
                                    // give, still yields the unsigned octal form: -1 gives \377
                                    // and -128 gives \200. Zero gives \000 and 127 gives \177.
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    value = (value & 7) + 48;
                                }
                                sb.append((char) value);
                                // continue skips the append of escape below, since this branch has
                                // already written its output.
                                continue;
                        }
                        sb.append(escape);
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Returns the first element, or defaultValue when there is none. The argument must be an ImmutableSet or
     * the cast throws. At most one element is read.
     */
    public static Object firstOrDefault(Iterable iterable, Object defaultValue) {
        // A new iterator is built on every call, so repeated calls return the same first element
        // rather than advancing through the set.
        UnmodifiableIterator iterator = new ImmutableSetIterator((ImmutableSet) iterable);
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return defaultValue;
    }

    /**
     * Passes the five configuration fields through in order.
     */
    @Override // SupportSQLiteOpenHelper.Factory
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // A new helper is built on each call, and the factory keeps no reference to it.
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    @Override // v0.ExceptionHandler
    public Object handle(v0.HandledException exception) {
        // Never returns normally: rethrowUnchecked throws the given exception itself, unwrapped,
        // and the leading throw only lets the compiler accept the missing return.
        throw rethrowUnchecked(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing, and any Throwable, checked ones
        // included, leaves without being declared or wrapped. The method never returns; its
        // RuntimeException return type lets a caller write throw before the call, as handle does.
        throw (T) thrown;
    }

    /**
     * Resumes the continuation, dispatching it first when it is a dispatched continuation whose
     * dispatcher requires it, otherwise running it on the thread's event loop.
     */
    public static final void resumeCancellable(Continuation continuation, Object value, Function1 onCancellation) {
        // Only DispatchedContinuation instances take the dispatching path. Any other continuation is resumed directly
        // with the raw value, and onCancellation is ignored.
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // The wrapped form keeps onCancellation attached or makes a failure CompletedExceptionally, for
            // the paths that store it in _state.
            Object result = wrapResult(value, onCancellation);
            // Three paths follow: hand the continuation to the dispatcher, queue it on an
            // unconfined event loop already running on this thread, or resume it inline on the
            // current thread while holding that loop's use count.
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            // On both hand-off paths, _state and resumeMode are set before dispatched is handed on here or
            // below, never after.
            if (dispatcher.isDispatchNeeded(dispatched.getContext())) {
                dispatched._state = result;
                dispatched.resumeMode = 1;
                // The dispatched object itself is the task given to the dispatcher; the value
                // travels in _state, not as an argument.
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
                return;
            }
            // The event loop is the one belonging to the current thread. When its unconfined loop
            // is already running, the continuation is queued on it rather than resumed inside the
            // current call.
            EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatched._state = result;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
                return;
            }
            // incrementUseCount(true) is paired with decrementUseCount(true) in the finally block, so
            // the two stay balanced even when the resume or the loop throws.
            eventLoop.incrementUseCount(true);
            try {
                // Job.Key looks up the job in the dispatched context; a context without a job
                // resumes normally.
                Job job = dispatched.getContext().get(Job.Key);
                // When the job exists and is not active, the resume is replaced by a failure
                // carrying its cancellation exception. For a CompletedWithCancellation result, that
                // cause is first passed to its onCancellation.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationCause = job.getCancellationException();
                    if (result instanceof CompletedWithCancellation) {
                        ((CompletedWithCancellation) result).onCancellation.invoke(cancellationCause);
                    }
                    // The failure goes to dispatched.resumeWith rather than to the inner
                    // continuation, and the original value is dropped.
                    dispatched.resumeWith(ResultKt.createFailure(cancellationCause));
                } else {
                    Continuation delegate = dispatched.continuation;
                    Object countOrElement = dispatched.countOrElement;
                    CoroutineContext context = delegate.getContext();
                    // updateThreadContext installs the thread-context elements of the delegate's
                    // context for the duration of the resume; oldValue holds what
                    // restoreThreadContext needs to undo that.
                    Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
                    // The value from updateThreadContext is restored in the finally block only when no
                    // UndispatchedCoroutine was found or clearThreadContext() is true.
                    UndispatchedCoroutine undispatched = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue) : null;
                    try {
                        // The raw value is passed here, not the wrapped result, so on this path
                        // onCancellation is never attached to what the continuation receives.
                        dispatched.continuation.resumeWith(value);
                    } finally {
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ThreadContextKt.restoreThreadContext(context, oldValue);
                        }
                    }
                }
                // Keeps calling processUnconfinedEvent() until it returns false before
                // decrementUseCount runs.
                do {
                } while (eventLoop.processUnconfinedEvent());
            } catch (Throwable th) {
                // Any throwable from the inline resume or the loop is passed to handleFatalException
                // instead of reaching the caller.
                dispatched.handleFatalException$kotlinx_coroutines_core(th, null);
            } finally {
                eventLoop.decrementUseCount(true);
            }
        } else {
            continuation.resumeWith(value);
        }
    }

    /**
     * createCoroutineUnintercepted builds a continuation that runs block with receiver and reports
     * to completion. intercepted() lets the context's interceptor wrap it, and when that gives a
     * DispatchedContinuation, the dispatch rules of resumeCancellable decide where it starts.
     */
    public static void startCoroutineCancellable(Function2 block, Object receiver, Continuation completion) {
        try {
            // Resumes with Unit.INSTANCE as the value and no cancellation handler.
            resumeCancellable(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE, null);
            return;
        } catch (Throwable e) {
            // On failure the completion first receives the throwable as a failure result, and then
            // it is rethrown, so both the completion and the caller see it. The completion must be
            // an AbstractCoroutine, or the cast throws.
            Object failure = ResultKt.createFailure(e);
            ((AbstractCoroutine) completion).resumeWith(failure);
            // This rethrows the same Throwable. Java's precise rethrow allows it without a throws
            // clause because the try body throws no checked exceptions.
            throw e;
        }
    }

    /**
     * Only CompletedExceptionally states become a failure built from their cause. Every other state, null
     * included, is returned unchanged.
     */
    public static final Object stateToResult(Object state) {
        // Reverses only the failure half of wrapResult: a CompletedWithCancellation is returned
        // with its wrapper, not unwrapped to its value.
        return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }

    /**
     * A failure becomes CompletedExceptionally, a success with a handler CompletedWithCancellation,
     * and a success without one is returned as is.
     */
    public static final Object wrapResult(Object result, Function1 onCancellation) {
        // Only a Result.Failure yields an exception, and any other object is treated as a success.
        // Example: success "x" with handler h becomes CompletedWithCancellation("x", h).
        // Failure(e) becomes CompletedExceptionally(e, false), and h is dropped even when it is
        // non-null.
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exception == null) {
            if (onCancellation != null) {
                result = new CompletedWithCancellation(result, onCancellation);
            }
        } else {
            result = new CompletedExceptionally(exception, false);
        }
        return result;
    }

    public static byte[] toNativeBytes(long value) {
        byte[] bytes;
        // putLong writes the eight bytes in the platform's native byte order, and array() returns
        // the buffer's backing array. Example: 1 becomes 01 followed by seven zero bytes on a
        // little-endian device, and seven zero bytes then 01 on a big-endian one.
        bytes = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
        return bytes;
    }
}
