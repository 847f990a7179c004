package unnamed;

public final class ViewModelFactory implements Provider {
  public final DependencyProvider<Sender> resultProvider;

  public final DependencyProvider<AdFormat> requestProvider;

  public final DependencyProvider<Clock> clockProvider;

  public final DependencyProvider<Session> sessionProvider;

  public ViewModelFactory(DependencyProvider<Sender> resultProvider, DependencyProvider<AdFormat> requestProvider, DependencyProvider<Clock> clockProvider, DependencyProvider<Session> sessionProvider) {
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
    return new ViewModelImpl<>(res, req, info, clock);
  }
}
