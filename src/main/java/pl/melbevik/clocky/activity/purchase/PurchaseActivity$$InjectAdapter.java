/*
 * Dagger binding that builds PurchaseActivity objects and fills their injected fields. attach must
 * run first, because it resolves the three field bindings and the base-class members binding that
 * createInstance and injectMembers read. get returns a new, fully injected instance on every call.
 */
package pl.melbevik.clocky.activity.purchase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import pl.melbevik.clocky.activity.base.ClockyBaseActivity;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.melbevik.clocky.util.BackendExceptionUtil;
import pl.prisafen.lib.iap.Iap;

/**
 * A {@code Binding} which creates {@code PurchaseActivity} and injects
 * its members annotated with {@code Inject}.
 */
public final class PurchaseActivity$$InjectAdapter extends Binding<PurchaseActivity> implements Provider<PurchaseActivity>, MembersInjector<PurchaseActivity> {
  /**
   * Each binding field stays null until attach resolves it, so calling injectMembers before attach
   * would throw a NullPointerException.
   */
  private Binding<Endpoint> endpoint;
  private Binding<ClockyBaseActivity> supertype;
  private Binding<Iap> iap;
  private Binding<BackendExceptionUtil> backendExceptionUtil;

  /** Creates a new InjectAdapter for class injection. */
  public PurchaseActivity$$InjectAdapter() {
    // Passes the provide key, the members key (the class name prefixed with "members/"), the flag
    // false and the class this binding serves.
    super("pl.melbevik.clocky.activity.purchase.PurchaseActivity", "members/pl.melbevik.clocky.activity.purchase.PurchaseActivity", false, PurchaseActivity.class);
  }

  /**
   * Requests the bindings of all injected members.
   *
   * @param linker The linker
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    endpoint = (Binding<Endpoint>) linker.requestBinding("pl.melbevik.clocky.endpoint.Endpoint", PurchaseActivity.class, getClass().getClassLoader());
    iap = (Binding<Iap>) linker.requestBinding("pl.prisafen.lib.iap.Iap", PurchaseActivity.class, getClass().getClassLoader());
    backendExceptionUtil = (Binding<BackendExceptionUtil>) linker.requestBinding("pl.melbevik.clocky.util.BackendExceptionUtil", PurchaseActivity.class, getClass().getClassLoader());
    // The base class is requested by its members key, so this binding fills ClockyBaseActivity's
    // injected fields on an existing object instead of creating one.
    supertype = (Binding<ClockyBaseActivity>) linker.requestBinding("members/pl.melbevik.clocky.activity.base.ClockyBaseActivity", PurchaseActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the fully injected instance.
   */
  public PurchaseActivity createInstance() {
    PurchaseActivity result = new PurchaseActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of {@code object}.
   */
  @Override public void injectMembers(PurchaseActivity object) {
    object.endpoint = endpoint.get();
    object.iap = iap.get();
    object.backendExceptionUtil = backendExceptionUtil.get();
    // The subclass fields are set first, and then the supertype binding fills the base class's
    // injected fields on the same object.
    supertype.injectMembers(object);
  }

  /**
   * Builds a new instance on every call; nothing is cached here.
   */
  @Override
  public PurchaseActivity get() {
    return createInstance();
  }
}
