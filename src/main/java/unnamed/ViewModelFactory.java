/*
 * Provider that builds a new ViewModelImpl on each get from fresh values of its four providers.
 */
package unnamed;

import javax.inject.Provider;

public final class ViewModelFactory implements Provider {
  public final Provider<Sender> resultProvider;

  public final Provider<AdFormat> requestProvider;

  public final Provider<Clock> clockProvider;

  public final Provider<Session> sessionProvider;

  public ViewModelFactory(Provider<Sender> resultProvider, Provider<AdFormat> requestProvider, Provider<Clock> clockProvider, Provider<Session> sessionProvider) {
    this.resultProvider = resultProvider;
    this.requestProvider = requestProvider;
    this.clockProvider = clockProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    Sender res = this.resultProvider.get();
    AdFormat req = this.requestProvider.get();
    Clock clock = this.clockProvider.get();
    Session info = this.sessionProvider.get();
    // The constructor takes the session before the clock, the reverse of this class's field order,
    // so the arguments must stay in this order.
    return new ViewModelImpl<>(res, req, info, clock);
  }
}
