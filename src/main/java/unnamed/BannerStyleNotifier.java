/*
 * Renders a push notification in banner style by building custom RemoteViews from one layout and
 * attaching them to the Notification. The banner bitmap goes into the collapsed contentView. When
 * the message's inner style equals the expandable-picture code, a second bitmap fills
 * bigContentView, built from the same layout with the two image views' visibility swapped. Layout
 * and view ids come from NotificationLayoutIds, and image loading and the skip check come from the
 * base style.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.notification.model.styleenum.InnerStyleLayout;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

public class BannerStyleNotifier extends BasePushNotificationStyle {

    public BannerStyleNotifier(Context context, PushNotificationBuilder builder) {
        super(context, builder);
    }

    @Override
    public void applyNotificationStyle(Notification Notification, MessageV3 messageV3) {
        // When this check fails, nothing is changed and the notification keeps the views it
        // already had.
        if (MinSdkChecker.isSupportNotificationBuild()) {

            Bitmap bannerImage = loadBitmap(messageV3.getNotificationStyle().getBannerImageUrl());

            // A set skip flag or a failed banner load leaves contentView untouched, and the
            // expanded view is then never tried.
            if (!isSkipped() && bannerImage != null) {
                RemoteViews contentViewLayout =
                        new RemoteViews(context.getPackageName(), NotificationLayoutIds.getLayoutId(context));
                contentViewLayout.setImageViewBitmap(NotificationLayoutIds.getBannerImageId(context), bannerImage);
                contentViewLayout
                        .setViewVisibility(NotificationLayoutIds.getExpandableImageId(context), View.GONE);
                contentViewLayout.setViewVisibility(NotificationLayoutIds.getBannerImageId(context), View.VISIBLE);
                Notification.contentView = contentViewLayout;
                if (messageV3.getNotificationStyle().getInnerStyle() == InnerStyleLayout.EXPANDABLE_PIC.getCode()) {

                    Bitmap expandableImage = loadBitmap(messageV3.getNotificationStyle().getExpandableImageUrl());

                    // The skip flag is read again after the second load. If it is set or the image
                    // is missing, the collapsed banner stays but bigContentView is left unset.
                    if (!isSkipped() && expandableImage != null) {
                        RemoteViews expandableView = new RemoteViews(context.getPackageName(),
                                NotificationLayoutIds.getLayoutId(context));
                        expandableView
                                .setImageViewBitmap(NotificationLayoutIds.getExpandableImageId(context), expandableImage);
                        expandableView
                                .setViewVisibility(NotificationLayoutIds.getExpandableImageId(context), View.VISIBLE);
                        expandableView.setViewVisibility(NotificationLayoutIds.getBannerImageId(context), View.GONE);
                        Notification.bigContentView = expandableView;
                    }
                }
            }
        }
    }
}
