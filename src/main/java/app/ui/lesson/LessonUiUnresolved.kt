package app.ui.lesson

// avcPerformancePointSupport of the first commit's LessonUi.kt: it calls loadPerformancePointApi
// and targetPerformancePoint, which nothing in the app defines, and nothing calls it; it stays
// out of the build (see the README).

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

/** 0: no performance points known, 1: decoder does not cover the target point, 2: it does. */
fun avcPerformancePointSupport(secure: Boolean): Int {
  try {
    val format = Format.Builder().setSampleMimeType("video/avc").build()
    if (format.sampleMimeType != null) {
      // The first decoder that reports any performance points decides the result. Decoders after
      // it are not checked.
      val decoders = MediaCodecUtil.getDecoderInfosSoftMatch(MediaCodecSelector.DEFAULT, format, secure, false)
      for (index in 0 until decoders.size) {
        if (decoders[index].capabilities != null && decoders[index].capabilities!!.videoCapabilities != null) {
          val points = decoders[index].capabilities!!.videoCapabilities.supportedPerformancePoints
          if (points != null && points.isNotEmpty()) {
            loadPerformancePointApi()
            val target = targetPerformancePoint()
            for (pointIndex in points.indices) {
              if (points[pointIndex].covers(target)) return 2
            }
            return 1
          }
        }
      }
    }
  } catch (e: MediaCodecUtil.DecoderQueryException) {
  }
  return 0
}
