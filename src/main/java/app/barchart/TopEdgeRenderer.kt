package app.barchart

import n0.i_2
import o0.O1_2
import o0.P1_2
import o0.U_2
import o0.r0_2
import o0.z0_2
import q0.f_2

internal class TopEdgeRenderer(
        private val axisLineThickness: Float = e1.h_2.g(1),
        private val axisLineColor: Long = z0_2.b.d()
) {

    private val linePaint: O1_2 = U_2.a().apply {
        c(true)
        k(axisLineColor)
        w(P1_2.a.b())
    }

    fun drawEdge(drawScope: f_2, canvas: r0_2, drawableArea: i_2) {
        val strokeWidthPx = drawScope.w1(axisLineThickness)
        // Shifting by half the stroke width keeps a 2px stroke centred 1px in from the edge
        // coordinate.
        val y = drawableArea.l() + (strokeWidthPx / 2f)
        val start = n0.h_2.a(drawableArea.i(), y)
        val end = n0.h_2.a(drawableArea.j(), y)
        // The paint is shared, so its width is reset before each draw.
        linePaint.x(strokeWidthPx)

        canvas.v(start, end, linePaint)
    }

    fun getEdgeOffset(drawScope: f_2): Float {
        val strokeWidthPx = drawScope.w1(axisLineThickness)
        // The offset is 1.5 times the stroke, so a 2px line reserves 3.
        return strokeWidthPx * 1.5f
    }
}
