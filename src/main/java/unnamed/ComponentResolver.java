/*
 * Resolves a component provider by type and key. An entry in the primary map wins for any type.
 * Otherwise type 1 goes to a delegate source when mediation is configured, and type 4 checks the
 * deferred map before the secondary map. Any result found outside the primary map is wrapped so
 * its values are converted with Component::new.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;

public final class ComponentResolver implements ComponentSource<Component> {

    public final Map<String, ComponentProvider<Component>> primaryMap;
    public final Map<String, ComponentProvider<ComponentData>> secondaryMap;
    public final Map<String, DeferredProvider<ComponentData>> tertiaryMap;
    public final Provider<ComponentSource<AdResponse>> delegateProvider;
    public final MediationConfig config;

    @Override
    public final ComponentProvider<Component> resolve(int type, String key) {
        Mapper converter = (Mapper<ComponentBase, Component>) Component::new;
        ComponentProvider<Component> primary = this.primaryMap.get(key);
        if (primary != null) {
            return primary;
        }
        if (type == 1) {
            // The delegate is used only when the config has a mediation provider; without one,
            // type 1 falls through to null.
            if (config.mediationProvider != null) {
                // The delegate source is fetched from its Provider on each call, not at
                // construction.
                ComponentProvider fallback = delegateProvider.get().resolve(type, key);
                return fallback == null ? null : new MappedProvider<>(fallback, converter);
            }
        } else if (type == 4) {
            // A deferred entry takes priority over a secondary entry under the same key.
            DeferredProvider deferred = this.tertiaryMap.get(key);
            if (deferred != null) {
                return new MappedProvider<>(deferred, Component::new);
            }
            ComponentProvider secondary = this.secondaryMap.get(key);
            return secondary == null ? null : new MappedProvider<>(secondary, converter);
        }
        return null;
    }

    public ComponentResolver(Map<String, ComponentProvider<Component>> primaryMap, Map<String, ComponentProvider<ComponentData>> secondaryMap,
                             Map<String, DeferredProvider<ComponentData>> tertiaryMap, Provider<ComponentSource<AdResponse>> delegateProvider, MediationConfig config) {
        this.primaryMap = primaryMap;
        this.secondaryMap = secondaryMap;
        this.tertiaryMap = tertiaryMap;
        this.delegateProvider = delegateProvider;
        this.config = config;
    }
}
