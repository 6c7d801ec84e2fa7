package pl.melbevik.clocky.endpoint.clocky;

import java.io.IOException;

/**
 * The "get" collection of methods.
 */
public class WatchfaceGetResource {

  final WatchfaceResource watchfaceResource;

  /**
   * Constructor.
   *
   *@param watchfaceResource The "watchface" resource for the operations
   */
  public WatchfaceGetResource(WatchfaceResource watchfaceResource) {
    this.watchfaceResource = watchfaceResource;
  }

  /**
   * Creates and initializes a request for "watchface/get/id".
   *
   * @param id required watchface id
   * @return the request
   */
  public WatchfaceGetByIdRequest getById(Long id) throws IOException {
    // id is required, and a null throws NullPointerException in the request constructor.
    WatchfaceGetByIdRequest result = new WatchfaceGetByIdRequest(this, id);
    watchfaceResource.clocky.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request for "watchface/get/type".
   *
   * @param indexFrom required first index
   * @param indexTo required last index
   * @param type required type
   * @return the request
   */
  public WatchfaceGetByTypeRequest getByType(Integer indexFrom, Integer indexTo, String type)
      throws IOException {
    // All three arguments are required and are checked in order: indexFrom, indexTo, type. Nothing
    // checks that indexFrom is not above indexTo.
    WatchfaceGetByTypeRequest result = new WatchfaceGetByTypeRequest(this, indexFrom, indexTo, type);
    watchfaceResource.clocky.initialize(result);
    return result;
  }
}
