/*
 * Value object for a frame that holds an id, an optional label and a url, with value equality and
 * a short string form.
 */
package unnamed;

import java.util.Objects;

/**
 * Equality and hashing use id, label and url. Only label may be null; url is dereferenced
 * directly, so it must be non-null.
 */
public final class UrlLinkFrame extends Id3Frame {
   public final String label;
   public final String url;

   public UrlLinkFrame(String id, String label, String url) {
      super(id);
      this.label = label;
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && UrlLinkFrame.class == other.getClass()) {
            UrlLinkFrame frame = (UrlLinkFrame)other;
            return this.id.equals(frame.id) && Objects.equals(this.label, frame.label) && this.url.equals(frame.url);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash takes id first, then the label (0 when null), then the url, scaling by 31 at each
      // step. Label appears in both equals and hashCode, which keeps the two consistent.
      int hash = HashCodes.combine(this.id, 527, 31);
      String label = this.label;
      int labelHash;
      if (label != null) {
         labelHash = label.hashCode();
      } else {
         labelHash = 0;
      }

      return this.url.hashCode() + (hash + labelHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.id);
      builder.append(": url=");
      builder.append(this.url);
      return builder.toString();
   }
}
