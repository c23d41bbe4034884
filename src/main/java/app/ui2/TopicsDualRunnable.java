package app.ui2;

import android.media.AudioTrack;

import cl.ned.firestream.presentation.view.fragments.ProgramsByTopicsFragment;

import com.google.android.exoplayer2.audio.DefaultAudioSink;

import java.util.List;

// Runs one of two posted tasks, chosen by kind.
public final class TopicsDualRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public TopicsDualRunnable(Object target, Object p1, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = p1;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0:
        ProgramsByTopicsFragment programsByTopicsFragment = (ProgramsByTopicsFragment) this.target;
        List list = (List) this.argument;
        int companion = ProgramsByTopicsFragment.Companion;
        y5.j_2.h(programsByTopicsFragment, "this$0");
        y5.j_2.h(list, "$positions");
        programsByTopicsFragment.submitPrograms(list);
        return;
      default:
        AudioTrack audioTrack = (AudioTrack) this.target;
        n3.g_2 releaseSignal = (n3.g_2) this.argument;
        Object obj = DefaultAudioSink.g0;
        // flush comes before release. The finally block signals releaseSignal and decrements the
        // count even if either call throws.
        try {
          audioTrack.flush();
          audioTrack.release();
        } finally {
          releaseSignal.b();
          // The last pending release shuts the shared release executor down.
          synchronized (DefaultAudioSink.g0) {
            // i0 counts pending releases and is only changed under the g0 lock. At zero, h0 is
            // shut down and cleared.
            if (--DefaultAudioSink.i0 == 0) {
              DefaultAudioSink.h0.shutdown();
              DefaultAudioSink.h0 = null;
            }
          }
        }
        return;
    }
  }
}
