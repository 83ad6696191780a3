/*
 * Guava Function that casts its input to CuesWithTiming and forwards it to one of two
 * MergingCuesResolver helpers, chosen by the constructor code.
 */
package androidx.media3.exoplayer.text;

import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.base.Function;

public final class Ooo000OoO implements Function {
   /** Selects which resolver function apply delegates to. */
   public final int oooo0O00o0;

   public Ooo000OoO(int id) {
      this.oooo0O00o0 = id;
   }

   @Override
   public final Object apply(Object input) {
      int id = this.oooo0O00o0;
      // The cast runs before the switch, so non-CuesWithTiming input fails for every code.
      CuesWithTiming cues = (CuesWithTiming)input;
      switch(id) {
         case 0:
            return MergingCuesResolver.Oo000oo0(cues);
         // Any code other than 0 selects this helper.
         default:
            return MergingCuesResolver.Ooo000OoO(cues);
      }
   }
}
