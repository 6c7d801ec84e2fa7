/*
 * Supplies the cache file and a callback for when its directory cannot be created.
 */
package pl.prisafen.lib.storage;

import java.io.File;

public interface CacheStorage
  {

    File getCacheFile();

    void onDirectoryCreationFailed();
  }
