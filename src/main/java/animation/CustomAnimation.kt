/*
 * Subclass of the platform Animation that overrides nothing and adds nothing.
 */
package animation

import android.view.animation.Animation

class CustomAnimation : Animation() {
}
