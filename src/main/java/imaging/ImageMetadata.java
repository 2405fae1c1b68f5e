package imaging;

/** Frame metadata. */
public interface ImageMetadata {}
