/*
 * Unchecked exception type with no fields or message of its own.
 */
package pl.melbevik.clocky.activity.purchase;

public class PurchaseException extends RuntimeException
{
}
