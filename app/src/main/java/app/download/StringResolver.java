/*
 * Maps a directory and a file name to one resolved string.
 */
package app.download;

public interface StringResolver {
    String resolve(String directory, String fileName);
}
