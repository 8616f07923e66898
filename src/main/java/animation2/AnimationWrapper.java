/*
 * Wraps an AnalyticsEventSender built from an animated image and a service locator, and forwards
 * pause, speed changes and teardown to it, checking the field for null before each call.
 */
package animation2;

import androidx.annotation.NonNull;

import animation.AnalyticsEventSender;
import animation.BillingRepository;

import image.AnimatedImage;

public class AnimationWrapper {

    private AnalyticsEventSender animation;

    public AnimationWrapper(@NonNull AnimatedImage image, @NonNull BillingRepository.ServiceLocatorAccess serviceLocator) {
        this.animation = new AnalyticsEventSender(image, serviceLocator);
    }

    public void pause() {
        if (animation != null) {
            animation.pause();
        }
    }

    /**
     * Pauses the sender before releasing it, keeping that order on teardown.
     */
    public void destroy() {
        if (animation != null) {
            animation.pause();
            animation.release();
        }
    }

    public void setSpeed(float animSpeed) {
        if (animation != null) {
            animation.setSpeed(animSpeed);
        }
    }
}
