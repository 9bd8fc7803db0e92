package host;

/**
 * Held by a TransferTask built for it; the task calls nothing on it.
 */
public interface HostController {
}
