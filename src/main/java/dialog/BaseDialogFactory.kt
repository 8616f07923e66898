/*
 * Gives subclasses a single way to get an AlertDialog.Builder themed with AlertDialogStyle.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.quaterex.investing.R

abstract class BaseDialogFactory{
    protected fun createBuilder(context:Context):AlertDialog.Builder
    {
        return  AlertDialog.Builder(context, R.style.AlertDialogStyle)
    }
}
