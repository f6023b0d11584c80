// Stand-in for the app's LoopBack backend: the user, guest, invitation and site models on the memory connector, seeded from seed.json.
const loopback = require('loopback');
const seed = require('./seed.json');

const app = loopback();
const db = loopback.createDataSource({connector: 'memory'});
const id = () => ({id: {type: 'string', id: true}});
const acls = [
  {principalType: 'ROLE', principalId: '$everyone', permission: 'DENY'},
  {principalType: 'ROLE', principalId: '$authenticated', permission: 'ALLOW'},
];

for (const model of [loopback.ACL, loopback.Role, loopback.RoleMapping]) app.model(model, {dataSource: db});
const user = loopback.User.extend('user', id(), {plural: 'users', forceId: false});
app.model(user, {dataSource: db});
app.model(loopback.AccessToken, {dataSource: db, relations: {user: {type: 'belongsTo', model: 'user', foreignKey: 'userId'}}});
const models = {user};
for (const name of ['guest', 'invitation', 'site']) {
  models[name] = loopback.createModel(name, id(), {plural: name + 's', forceId: false, acls});
  app.model(models[name], {dataSource: db});
}

app.enableAuth();
app.use(loopback.token());
app.use('/api', loopback.rest());

(async () => {
  for (const name in seed) await models[name].create(seed[name]);
  const port = process.env.PORT || 3000;
  app.listen(port, 'localhost', () => console.log(`Backend stand-in on http://localhost:${port}/api`));
})();
