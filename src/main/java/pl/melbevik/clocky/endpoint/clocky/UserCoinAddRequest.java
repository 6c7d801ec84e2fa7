package pl.melbevik.clocky.endpoint.clocky;

import com.google.api.client.util.Preconditions;
import pl.melbevik.clocky.endpoint.clocky.model.BooleanValue;

/**
 * Adds new coin (payment) for the user.
 *
 * @see UserCoinResource#addCoin(String, String, String)
 */
public class UserCoinAddRequest extends ClockyRequest<BooleanValue> {

  /**
   * Creates a POST request for "user/coin/add".
   *
   * @param coinResource the resource creating this request
   * @param dataSignature required data signature
   * @param name required name
   * @param purchaseData required purchase data
   */
  protected UserCoinAddRequest(UserCoinResource coinResource, String dataSignature, String name,
                               String purchaseData) {
    // This is a POST with no content object, so the three fields carry the payment data as request
    // parameters. The response is read as a BooleanValue.
    super(coinResource.userResource.clocky, "POST", "user/coin/add", null, BooleanValue.class);
    // The checks run in parameter order. An empty string passes; only null is rejected.
    this.dataSignature = Preconditions.checkNotNull(dataSignature,
        "Required parameter dataSignature must be specified.");
    this.name = Preconditions.checkNotNull(name,
        "Required parameter name must be specified.");
    this.purchaseData = Preconditions.checkNotNull(purchaseData,
        "Required parameter purchaseData must be specified.");
  }

  @Override
  public UserCoinAddRequest set(String fieldName, Object value) {
    return (UserCoinAddRequest) super.set(fieldName, value);
  }

  /**
   * Field names are used as the parameter names.
   */
  @com.google.api.client.util.Key
  private String dataSignature;

  @com.google.api.client.util.Key
  private String name;

  @com.google.api.client.util.Key
  private String purchaseData;

}
