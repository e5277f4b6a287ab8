// Stand-in for the account menu library's builder: collects what the menu is made of and builds the app's account menu model from it.
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class AccountMenuBuilder<T> {
    public Class<T> accountClass;
    public AccountMenuConfiguration<T> config;
    public AccountMenuSettings settings;
    public Context applicationContext;
    public AccountConverter accountConverter;
    public AccountUpdateState<T> accountsModel;
    public AvatarRetriever avatarRetriever;
    public EventLogger<T> eventLogger;
    public DataSource dataSource;
    private ActionFactory actionFactory;
    private ExecutorService executorService;

    /** The argument only picks this constructor and is not kept. */
    public AccountMenuBuilder(byte[] unused) {
    }

    public void setActionFactory(ActionFactory actionFactory) {
        this.actionFactory = actionFactory;
    }

    public void setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }

    /** The menu model over the converter and accounts model, logging with the event logger. */
    public AccountMenuComponent<T> build() {
        AccountMenuComponent<T> component = new AccountMenuComponent<>(accountConverter, accountsModel);
        component.eventLogger = eventLogger;
        if (config != null) {
            component.config = config;
        }
        return component;
    }
}
