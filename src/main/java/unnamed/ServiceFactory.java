/*
 * Builds one of two services on get(), chosen by kind, from three providers whose expected types
 * depend on that kind.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements ValueProvider {
  public final InstanceProvider contextProvider;
  public final InstanceProvider configProvider;
  public final ValueProvider settingsProvider;
  public final int kind;

  public ServiceFactory(
          InstanceProvider contextProvider,
          InstanceProvider configProvider,
          ValueProvider settingsProvider,
          int kind) {
    this.kind = kind;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    final ValueProvider settingsSource = settingsProvider;
    final InstanceProvider configSource = configProvider;
    final InstanceProvider contextSource = contextProvider;
    // Kind 0 reads a context, an event store and scheduler settings. Any other kind reinterprets
    // the same three providers as executor, upload coordinator and client state providers, so
    // wrong provider types cause ClassCastException.
    switch (kind) {
      case 0:
          return new WorkSchedulerImpl(
                  (Context) contextSource.get(),
                  (LocalEventStore) configSource.get(),
                  (SchedulerSettings) ((SchedulerSettingsProvider) settingsSource).get(),
                  16);

      default:
        {
          return new CompositeService(
                  new PrimaryConfig(3),
                  new SecondaryConfig(1),
                  (ExecutorHandle) ((ExecutorHandleProvider) contextSource).get(),
                  (UploadCoordinator) ((UploadCoordinatorProvider) configSource).get(),
                  (ClientState) ((ClientStateProvider) settingsSource).get());
        }
    }
  }
}
