package app.graphics.path

/**
 * A utility class for loading the native library needed by the Path implementations.
 */
internal abstract class NativePathLoader {
    private companion object {
        init {
            // Runs once, when this class is first initialized.
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
