package torvomex.Ooc0o.cco0.data.dao;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import torvomex.Ooc0o.cco0.data.entities.Server;

/** Backup servers; implemented by ServerDao_Impl (its SQL is written there). */
public interface ServerDao {

    void insert(Server... items);

    void delete(Server... items);

    void update(Server... items);

    void delete(long id);

    /** Deletes the default servers (negative ids). */
    void deleteDefault();

    Server get(long id);

    List<Server> getAll();

    Flow<List<Server>> observeAll();
}
