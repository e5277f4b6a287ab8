package unnamed;

/**
 * Built by AskAssistantViewModel's constructor before its fields are set; it only keeps the view
 * model and reads none of its fields.
 */
final class AskAssistantInitializer {
    final AskAssistantViewModel viewModel;

    AskAssistantInitializer(AskAssistantViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
