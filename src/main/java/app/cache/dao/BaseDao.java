/*
 * Declares no methods, so implementing it adds no contract.
 */
package app.cache.dao;

public interface BaseDao {

}
