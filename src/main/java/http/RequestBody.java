package http;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;
import okio.Source;

public abstract class RequestBody
{
  /*
   * Returns a new request body that transmits {@code content}.
   *
   * If {@code contentType} is non-null and lacks a charset, this will use
   * UTF-8.
   */
  public static RequestBody create(MediaType contentType, String content)
  {
    Charset charset = StandardCharsets.UTF_8;
    if (contentType != null)
    {
      // A charset named in the content type is kept, and the text is encoded in it rather than in
      // UTF-8.
      charset = contentType.charset();
      if (charset == null)
      {
        charset = StandardCharsets.UTF_8;
        // Appends "; charset=utf-8" to the type's string form so the declared charset matches the
        // encoded bytes.
        contentType = MediaType.parse(contentType + "; charset=utf-8");
      }
    }
    // A null content throws NullPointerException here.
    byte[] bytes = content.getBytes(charset);
    return create(contentType, bytes);
  }

  /** Returns a new request body that transmits {@code content}. */
  public static RequestBody create(final MediaType contentType,
                                   final ByteString content)
  {
    return new RequestBody()
    {
      @Override
      public MediaType contentType()
      {
        return contentType;
      }

      @Override
      public long contentLength()
      {
        return content.size();
      }

      @Override
      public void writeTo(BufferedSink sink) throws IOException
      {
        sink.write(content);
      }
    };
  }

  /** Returns a new request body that transmits {@code content}. */
  public static RequestBody create(MediaType contentType, byte[] content)
  {
    // A null array throws NullPointerException at content.length, before the explicit check in the
    // overload below runs.
    return create(contentType, content, 0, content.length);
  }

  /* Returns a new request body that transmits {@code content}. */
  public static RequestBody create(final MediaType contentType,
                                   final byte[] content,
                                   final int offset, final int byteCount)
  {
    if (content == null) {
      throw new NullPointerException("content == null");
    }
    // Runs at creation, so a range it rejects fails here rather than in writeTo.
    Util.checkOffsetAndCount(content.length, offset, byteCount);
    return new RequestBody()
    {
      @Override
      public MediaType contentType()
      {
        return contentType;
      }

      @Override
      public long contentLength()
      {
        // Reports byteCount, not content.length. For example, a 10-byte array with offset 2 and
        // byteCount 5 sends 5 bytes.
        return byteCount;
      }

      @Override
      public void writeTo(BufferedSink sink) throws IOException
      {
        // The array is held by reference, so changes made to it after create alter what is
        // written.
        sink.write(content, offset, byteCount);
      }
    };
  }

  public static RequestBody create(final MediaType contentType, final File file)
  {
    if (file == null) throw new NullPointerException("file == null");

    return new RequestBody()
    {
      @Override
      public MediaType contentType()
      {
        return contentType;
      }

      @Override
      public long contentLength()
      {
        // File.length gives 0 for a missing file, and a file that changes between calls can report
        // a different length than what gets written.
        return file.length();
      }

      @Override
      public void writeTo(BufferedSink sink) throws IOException
      {
        Source source = null;
        try
        {
          // Each call opens a fresh source, so writeTo can run more than once.
          source = Okio.source(file);
          sink.writeAll(source);
        }
        finally
        {
          // source is still null if Okio.source throws, so this close has to accept null.
          Util.closeQuietly(source);
        }
      }
    };
  }

  /*
   * Returns the number of bytes that will be written to {@code sink} in a
   * call to {@link #writeTo}, or -1 if that count is unknown.
   */
  public long contentLength()
  {
    return -1;
  }

  /*
   * ContentType for this body.
   * null if none specified.
   */
  public abstract MediaType contentType();

  /*
   * Writes the content of this request to {@code sink}.
   */
  public abstract void writeTo(BufferedSink sink) throws IOException;
}
