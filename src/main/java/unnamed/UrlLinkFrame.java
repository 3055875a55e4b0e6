package unnamed;

import java.util.Objects;

/**
 * Equality and hashing use a, b and c. Only b may be null; c is dereferenced directly, so it must
 * be non-null.
 */
public final class UrlLinkFrame extends Id3Frame {
   public final String b;
   public final String c;

   public UrlLinkFrame(String id, String label, String url) {
      super(id);
      this.b = label;
      this.c = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && UrlLinkFrame.class == other.getClass()) {
            UrlLinkFrame frame = (UrlLinkFrame)other;
            return this.a.equals(frame.a) && Objects.equals(this.b, frame.b) && this.c.equals(frame.c);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = HashCodes.combine(this.a, 527, 31);
      String label = this.b;
      int labelHash;
      if (label != null) {
         labelHash = label.hashCode();
      } else {
         labelHash = 0;
      }

      // A null label hashes as 0, consistent with Objects.equals treating two null labels as
      // equal.
      return this.c.hashCode() + (hash + labelHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.a);
      builder.append(": url=");
      builder.append(this.c);
      return builder.toString();
   }
}
